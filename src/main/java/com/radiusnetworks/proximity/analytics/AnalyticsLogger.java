package com.radiusnetworks.proximity.analytics;

import android.support.annotation.NonNull;

import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

import java.util.Collection;

public class AnalyticsLogger implements AnalyticsGeofenceLogger {
    protected static final String TAG = "AnalyticsLogger";
    protected Analytics analytics;
    protected AnalyticsLogger instance;

    /**
     * Leaves analytics null, so a subclass using this constructor must set it before any callback
     * runs, or the calls to analytics throw NullPointerException.
     */
    protected AnalyticsLogger() {
    }

    protected AnalyticsLogger(Analytics analytics) {
        // instance is a per-object field, so it is null on every construction and each new logger
        // stores itself and the given analytics.
        if (instance == null) {
            instance = this;
            this.analytics = analytics;
        }
    }

    /**
     * Called when an Analytics ProximityKitBeacon Region is entered.
     *
     * @param region The ProximityKitBeacon Region entered.
     */
    public void didEnterRegion(@NonNull ProximityKitBeaconRegion region) {
        // Logging comes first so the callback is recorded even if the analytics call throws.
        logd(TAG, "didEnterRegion. " + region.toString());
        analytics.openSessionWithRegion(region);
    }

    /**
     * Called when the Analytics ProximityKitBeacon Region is exited.
     *
     * @param region The ProximityKitBeacon Region exited.
     */
    public void didExitRegion(@NonNull ProximityKitBeaconRegion region) {
        logd(TAG, "didExitRegion. " + region.toString());
        analytics.closeSessionWithRegion(region);
    }

    /**
     * Called when the Analytics ProximityKitBeacon Region is ranged.
     *
     * @param beacons A collection of ProximityKitBeacons in the region.
     * @param region  The ProximityKitBeaconRegion containing the beacons.
     */
    public void didRangeBeaconsInRegion(@NonNull Collection<ProximityKitBeacon> beacons, @NonNull ProximityKitBeaconRegion region) {
        // This message, including every beacon's toString, is built on each ranging callback
        // before logd is called.
        logd(TAG, "didRangeBeaconsInRegion. " + region.toString() + ".  beacons: " + beacons.size() + ": " + beacons.toString());
        analytics.updateSessionWithRegionAndBeacons(beacons, region);
    }

    @Override
    public void didEnterGeofence(ProximityKitGeofenceRegion geofence) {
        logd(TAG, "didEnterGeofence. " + geofence.toString());
        analytics.openSessionWithGeofence(geofence);
    }

    @Override
    public void didExitGeofence(ProximityKitGeofenceRegion geofence) {
        logd(TAG, "didExitGeofence. " + geofence.toString());
        analytics.closeSessionWithGeofence(geofence);
    }

    /**
     * Called when a custom analytics event is triggered.
     *
     * @param eventType    The event type to log.
     * @param eventDetails The event details to log.
     */
    public void didTriggerAnalyticsEvent(String eventType, String eventDetails) {
        logd(TAG, "didTriggerAnalyticsEvent. " + eventType + "  " + eventDetails);
        analytics.addEvent(eventType, eventDetails);
    }

    // Central logging method; delegates to Analytics.logd.
    static void logd(String tag, String message) {
        Analytics.logd(tag, message);
    }
}
