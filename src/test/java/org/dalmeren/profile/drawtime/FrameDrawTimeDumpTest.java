/*
 * Checks that FrameDrawTimeDump, once attached to a view tree, adds one entry per ImageView to the
 * shared list after a slow frame. A second attach adds nothing for images already recorded.
 */
package org.dalmeren.profile.drawtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FrameDrawTimeDumpTest {

	@Test
	public void recordsEachImageOnceAfterALateFrame() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		ImageView[] images = { new ImageView(activity), new ImageView(activity),
				new ImageView(activity) };
		// Only the first two images get ids, so the third is expected with a null view_id.
		images[0].setId(android.R.id.icon);
		images[1].setId(android.R.id.icon1);
		for (ImageView image : images) {
			root.addView(image, 10, 10);
		}
		activity.setContentView(root);
		shadowOf(Looper.getMainLooper()).idle();

		FrameDrawTimeDumpList list = FrameDrawTimeDumpList.getInstance();
		// The list is a shared singleton, so entry positions are offset from its size before the
		// test.
		int before = list.size();
		FrameDrawTimeDump dump = new FrameDrawTimeDump();
		dump.frameDrawTime(root);
		lateFrame(root);

		assertEquals(before + 3, list.size());
		String[] names = { "icon", "icon1", null };
		for (int i = 0; i < 3; i++) {
			Map<String, Object> entry = list.get(before + i);
			assertEquals("image", entry.get("type"));
			// view_id holds the id's resource entry name, such as icon, not its number.
			assertEquals(names[i], entry.get("view_id"));
			assertTrue(entry.get("load_finish_timestamp") instanceof Long);
		}

		dump.frameDrawTime(root);
		lateFrame(root);
		assertEquals(before + 3, list.size());
	}

	/**
	 * Forces a relayout and moves the clock 40 ms before the looper runs, so that frame is slow.
	 * It then invalidates again and idles 16 ms so one more draw pass follows.
	 */
	private static void lateFrame(LinearLayout root) {
		root.invalidate();
		root.requestLayout();
		ShadowSystemClock.advanceBy(Duration.ofMillis(40));
		shadowOf(Looper.getMainLooper()).idle();
		root.invalidate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}
}
