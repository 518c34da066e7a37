/*
 * Startable component that reports whether it is active and accepts a StatsUtil listener.
 */
package com.tm.netinfo;

public interface StateListener {

	public abstract void start();
	
	public abstract boolean isActive();
	
	public abstract void setListener(StatsUtil listener);

}
