/*
 * Wraps an existing click listener: on each click it walks up the parent chain from the clicked
 * view to find an enclosing AdapterView, records the item position as a ListItemClick motion in
 * MotionCollector, then forwards the click to the wrapped listener.
 */
package org.dalmeren.evnetlistener;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import org.dalmeren.event.collection.MotionCollector;
import org.dalmeren.scenario.MotionVO;

public class ListItemOnClickScanner implements View.OnClickListener {

	private View.OnClickListener clickListener;

	public ListItemOnClickScanner(View.OnClickListener l) {
		this.clickListener = l;
	}

	@Override
	public void onClick(View v) {

		AdapterView listView = null;
		int itemPosition = -1;
		View itemView = v;

		try {

			while (itemView.getParent() != null) {
				Log.d("cerberusListScanner", itemView.toString());
				if (itemView.getParent() instanceof AdapterView) {
					listView = (AdapterView) itemView.getParent();
					int viewHashCode = itemView.hashCode();

					// The item position is the index of the AdapterView child whose hash code
					// matches the ancestor directly under it; it stays -1 if none match.
					for (int i = 0; i < listView.getCount(); i++) {
						if (listView.getChildAt(i).hashCode() == viewHashCode) {
							itemPosition = i;
							break;
						}
					}
				}

				itemView = (View) itemView.getParent();
			}
		} catch (Exception e) {
		}

		if (itemPosition != -1) {
			MotionCollector.getInstance().putMotion(
					new MotionVO(System.currentTimeMillis(), this.getClass()
							.getName(), "ListItemClick", itemPosition + ","
							+ listView.getId(), v.getId() == View.NO_ID ? null : v.getResources()
							.getResourceEntryName(v.getId())));
		}

		clickListener.onClick(v);
	}
}
