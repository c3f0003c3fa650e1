/*
 * Holds one process-wide list of recorded motions. putMotion appends them in call order, and
 * getMotions returns a copy, so a caller's list does not change when later motions are added.
 */
package org.dalmeren.event.collection;

import java.util.ArrayList;
import java.util.List;

import org.dalmeren.scenario.MotionVO;

/**
 * Keeps every recorded motion, in the order they come.
 */
public class MotionCollector {

	private static final MotionCollector instance = new MotionCollector();

	private final List<MotionVO> motions = new ArrayList<MotionVO>();

	public static MotionCollector getInstance() {
		return instance;
	}

	public void putMotion(MotionVO motion) {
		motions.add(motion);
	}

	public List<MotionVO> getMotions() {
		return new ArrayList<MotionVO>(motions);
	}
}
