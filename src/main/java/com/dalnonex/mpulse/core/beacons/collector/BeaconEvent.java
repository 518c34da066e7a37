/*
 * Base for recorded events: holds a long timestamp and makes each subclass report its event type.
 */
package com.dalnonex.mpulse.core.beacons.collector;

public abstract class BeaconEvent {
    private long _timeStamp;

    public long getTimeStamp() {
        return _timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        _timeStamp = timeStamp;
    }

    public abstract BeaconEventType getEventType();
}
