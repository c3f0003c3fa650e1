/*
 * Puts a three-row ListView on screen, then wraps a counting listener in ListItemOnClickScanner.
 * It compares what the shared MotionCollector gains after clicks on a row and on a view outside
 * the list.
 */
package org.dalmeren.evnetlistener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import org.dalmeren.event.collection.MotionCollector;
import org.dalmeren.scenario.MotionVO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListItemOnClickScannerTest {

	private int clicks;

	@Test
	public void recordsClicksInListItemsOnly() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		list.setId(android.R.id.list);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "a", "b", "c" }));
		activity.setContentView(list);
		// Idling the main looper runs layout, so the list builds the row views that getChildAt
		// reads.
		shadowOf(Looper.getMainLooper()).idle();

		View.OnClickListener scanner = new ListItemOnClickScanner(v -> clicks++);
		View item = list.getChildAt(1);
		item.setOnClickListener(scanner);
		// MotionCollector is a process-wide singleton, so the test counts motions from its size
		// before the click, not from zero.
		int before = MotionCollector.getInstance().getMotions().size();
		item.performClick();

		List<MotionVO> motions = MotionCollector.getInstance().getMotions();
		assertEquals(before + 1, motions.size());
		MotionVO motion = motions.get(before);
		assertEquals("ListItemClick", motion.type);
		// Row position and list id are joined by a comma, so row 1 gives "1," followed by the
		// number of android.R.id.list.
		assertEquals("1," + android.R.id.list, motion.value);
		assertEquals("text1", motion.viewName);
		assertEquals(1, clicks);

		// With the row's id cleared, the click is still recorded, but with a null view name.
		item.setId(View.NO_ID);
		item.performClick();
		assertEquals(null, MotionCollector.getInstance().getMotions().get(before + 1).viewName);
		assertEquals(2, clicks);

		View outside = new View(activity);
		outside.setId(android.R.id.button1);
		activity.addContentView(outside, new android.view.ViewGroup.LayoutParams(10, 10));
		outside.setOnClickListener(scanner);
		// A view outside any list adds no motion, yet the wrapped listener still runs, so clicks
		// reaches 3.
		outside.performClick();
		assertEquals(before + 2, MotionCollector.getInstance().getMotions().size());
		assertEquals(3, clicks);
	}
}
