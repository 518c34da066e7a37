package com.radiusnetworks.proximity.geofence;

/**
 * Debug output of the geofence classes, switched on and off at run time.
 */
public interface DebugLogger {
    void debugOn();

    void debugOff();

    /**
     * @return true while debug output is on
     */
    boolean logd();

    void logd(String tag, String message);
}
