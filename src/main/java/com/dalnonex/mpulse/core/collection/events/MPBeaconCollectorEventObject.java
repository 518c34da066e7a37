package com.dalnonex.mpulse.core.collection.events;

import com.dalnonex.mpulse.core.beacons.MPBeacon;

import java.util.EventObject;

/**
 * The event object passed around from a beacon collector.
 * <p>
 * It passes around the source and the relevant MPBeacon information
 */
public class MPBeaconCollectorEventObject extends EventObject {
	/**
	 * Wraps one beacon together with the collector that raised it. The beacon is stored exactly as
	 * passed in, with no null check.
	 */
	private static final long serialVersionUID = 1L;
	private final MPBeacon _beacon;

	/** 
	 * Full constructor
	 * 
	 * @param source The source of the event (e.g. usually the collector)
	 * @param beacon The beacon information
	 */
	public MPBeaconCollectorEventObject(Object source, MPBeacon beacon) {
		super(source);
		_beacon = beacon;
	}
	
	public MPBeacon getBeacon() {
		return _beacon;
	}
}
