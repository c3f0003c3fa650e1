/*
 * Holds one motion as five public final fields, set once by the constructor with no checks and
 * read directly.
 */
package org.dalmeren.scenario;

/**
 * One recorded user motion: when it happened, which class recorded it, its type, its value and
 * the name of the view it happened on.
 */
public class MotionVO {

	public final long time;
	public final String className;
	public final String type;
	public final String value;
	public final String viewName;

	public MotionVO(long time, String className, String type, String value, String viewName) {
		this.time = time;
		this.className = className;
		this.type = type;
		this.value = value;
		this.viewName = viewName;
	}
}
