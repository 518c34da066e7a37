package com.radiusnetworks.proximity.geofence;

/**
 * A {@link DebugLogger} that stays off and prints nothing.
 */
final class NullDebugLogger implements DebugLogger {
    @Override
    public void debugOn() {
    }

    @Override
    public void debugOff() {
    }

    @Override
    public boolean logd() {
        return false;
    }

    @Override
    public void logd(String tag, String message) {
    }
}
