/*
 * Records, for ImageViews in a view tree, the gap between each view's drawing time and the uptime
 * at its first pre-draw callback, adding a record to FrameDrawTimeDumpList. It recursively finds
 * every ImageView under a target and hooks a pre-draw listener on each. The drawTimes map, keyed
 * by view hash code, is shared by all hooks, so each view is recorded at most once. A layout
 * listener runs the hooking step again after the next layout.
 */
package org.dalmeren.profile.drawtime;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class FrameDrawTimeDump {

	Map drawTimes = new HashMap();

	public void frameDrawTime(View target) {
        Log.d("cerberus_draw", "start frameDrawTime");
		searchView(target);
	}

	/**
	 * The search is depth-first, and views that are neither a ViewGroup nor an ImageView are
	 * ignored.
	 */
	private void searchView(View target) {
		if (target instanceof ViewGroup) {
			ViewGroup container = (ViewGroup) target;
			for (int i = 0; i < container.getChildCount(); i++) {
				searchView(container.getChildAt(i));
			}
		} else if (target instanceof ImageView) {
			setImageView(target);
		}
	}

	private void setImageView(View target) {
		Log.i("cerberus_draw",target.toString());
		Log.i("cerberus_draw", target.hashCode()+" hashcode");
		final ImageView imageView = (ImageView) target;
		Log.i("cerberus_draw",drawTimes.get(imageView.hashCode())+"");
		// Views that are already recorded get no new listeners, which also ends the re-hooking
		// from the layout callback below.
		if (drawTimes.get(imageView.hashCode()) != null) {
			return;
		}

		imageView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						setImageView(imageView);
						imageView.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					}
				});
		imageView.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					int count = 0;
					long last = 0;

					@Override
					public boolean onPreDraw() {
						count++;
						Log.i("cerberus_draw",count+" count");
						Log.i("cerberus_draw",last+" last");
						// The first pre-draw only stores the baseline uptime, and the gap is taken
						// on a later pass once getDrawingTime is non-zero; for example, a baseline
						// of 1000 and a drawing time of 1016 give a gap of 16.
						if (last == 0) {
							last = SystemClock.uptimeMillis();
						} else if (imageView.getDrawingTime() != 0) {
							// A drawing time equal to the baseline, or a view already measured by
							// an earlier hook, adds no entry, but the listener is still removed below.
							if (imageView.getDrawingTime() - last != 0
									&& drawTimes.get(imageView.hashCode()) == null) {

								// mark this view as measured so it is not hooked again
								drawTimes.put(
										imageView.hashCode(),
										Boolean.TRUE);
								
								Log.i("cerberus_draw", (imageView.getId() == View.NO_ID ? null
										: imageView.getResources().getResourceEntryName(imageView.getId()))
										+ " "
										+ (imageView.getDrawingTime() - last));

								Map<String, Object> tmpTime = new HashMap<String, Object>();
								tmpTime.put("type", "image");
								long time = System.currentTimeMillis();
								tmpTime.put("load_finish_timestamp", time);
								tmpTime.put("load_finish_timestamp",
										time - (imageView.getDrawingTime() - last)*10);

								tmpTime.put("view_id", imageView.getId() == View.NO_ID ? null
										: imageView.getResources().getResourceEntryName(imageView.getId()));
								FrameDrawTimeDumpList.getInstance().add(
										tmpTime);
							}
							imageView
									.getViewTreeObserver()
									.removeOnPreDrawListener(this);
						}
						System.out.println("iv id "
								+ (imageView.getId() == View.NO_ID ? null
								: imageView.getResources().getResourceEntryName(imageView.getId())));
						// Returning true lets every frame draw, so the listener only observes.
						return true;
					}
				});
	}
}
