/*
 * One shared ArrayList of draw-time entry maps, reached through getInstance and read or filled
 * with the ordinary list methods.
 */
package org.dalmeren.profile.drawtime;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps the draw-time entries that FrameDrawTimeDump adds, in order.
 */
public class FrameDrawTimeDumpList extends ArrayList<Map<String, Object>> {

	private static final FrameDrawTimeDumpList instance = new FrameDrawTimeDumpList();

	public static FrameDrawTimeDumpList getInstance() {
		return instance;
	}
}
