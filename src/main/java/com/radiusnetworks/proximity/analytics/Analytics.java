package com.radiusnetworks.proximity.analytics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.analytics.gen.BeaconSession;
import com.radiusnetworks.proximity.analytics.gen.Event;
import com.radiusnetworks.proximity.analytics.gen.GeoRegionSession;
import com.radiusnetworks.proximity.analytics.gen.RegionSession;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * This class provides an interface to save analytics data in the Analytics database, as well as
 * methods to send the analytics data to the server.
 *
 * Closing a region or geofence session and adding an event also trigger an upload of the
 * pending analytics data.
 *
 */
public class Analytics {
    @NonNull
    @VisibleForTesting
    AnalyticsDatabase db;
    @NonNull
    @VisibleForTesting
    AnalyticsLogger logger;
    @NonNull
    @VisibleForTesting
    AnalyticsUploader uploader;
    private static final String TAG = "Analytics";
    @NonNull
    private static final Object lock = new Object();

    @Nullable
    @VisibleForTesting
    static volatile Analytics instance = null;

    private static boolean debug = false;

    /**
     * Static factory method to insure that only one instance of this class is created per
     * application.  All references to this class must make use of this method to obtain an
     * instance of this class.
     *
     * @param context - Context from application in which this instance is being created; required
     *              for access of application's Application Context; may not be null.
     * @return Analytics instance for this application
     */
    @NonNull
    public static Analytics getInstanceForApplication(@NonNull Context context) {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // published instance. The second check inside the lock stops a thread that was waiting on
        // the lock from building a second instance after another thread already did.
        if (instance == null)
            synchronized (lock) {
                if (instance == null)
                    instance = new Analytics(context);
            }
        return instance;
    }

    private Analytics() {
        /* This private constructor prevents class instantiation that does not provide valid
         * application Context and is never implemented */
        throw new UnsupportedOperationException();
    }

    private Analytics(@NonNull Context context) {
        // The singleton outlives any Activity, so it keeps the application Context rather than the
        // one passed in.
        context = context.getApplicationContext();

        db = new AnalyticsDatabase(context);
        // db is assigned before this is handed to the logger and uploader, so it is already set if
        // they call back into this instance while it is still being constructed.
        logger = new AnalyticsLogger(this);
        uploader = new AnalyticsUploader(context, this);
    }

    /**
     * Provides access to AnalyticsLogger instance for this application
     *
     * @return AnalyticsLogger instance for this application
     */
    @NonNull
    public AnalyticsLogger getAnalyticsLogger() {
        return logger;
    }

    public void pruneOldData() {
        db.pruneOldData();
    }

    public void uploadAnalyticsToServer() {
        uploader.handlePostAnalytics();
    }

    public void markSessionsAndEventsUploaded(final long uploadedMillis) {
        final Date uploadedAt = new Date(uploadedMillis);

        // The cutoff in uploadedMillis both selects the records and stamps them. Records exited or
        // triggered after the cutoff stay pending for a later upload.
        db.runInSingleTransaction(new Runnable() {
            @Override
            public void run() {
                List<RegionSession> regionSessionList = db.getAllExitedRegionSessions(uploadedMillis);
                for (RegionSession regionSession : regionSessionList) {
                    regionSession.setUploadedAt(uploadedAt);
                    regionSession.resetBeaconSessionList();
                    // Each beacon session gets the same uploadedAt as its parent region session.
                    for (BeaconSession beaconSession : regionSession.getBeaconSessionList()) {
                        beaconSession.setUploadedAt(uploadedAt);
                        db.updateBeaconSession(beaconSession);
                    }
                    db.updateRegionSession(regionSession);
                }

                List<GeoRegionSession> geofenceList = db.getAllExitedGeoRegionSessions(uploadedMillis);
                for (GeoRegionSession gfSession : geofenceList) {
                    gfSession.setUploadedAt(uploadedAt);
                    db.updateGeoRegionSession(gfSession);
                }

                List<Event> eventList = db.getAllNonUploadedEvents(uploadedMillis);
                for (Event event : eventList) {
                    event.setUploadedAt(uploadedAt);
                    db.updateEvent(event);
                }
            }
        });

    }

    /**
     * Opens new RegionSession record in database using passed ProximityKitBeaconRegion as the basis
     *
     * @param region - ProximityKitBeaconRegion upon which to base this RegionSession
     */
    public void openSessionWithRegion(@NonNull final ProximityKitBeaconRegion region) {
        // @NonNull is not enforced at runtime. A null region returns without touching the
        // database.
        if (region == null)
            return;

        db.runInSingleTransaction(new Runnable() {
            @Override
            public void run() {
                // Existing sessions for this region are closed before the new one is inserted. A
                // repeated open therefore does not leave an older session open beside the new one.
                db.closeRegionSessions(region);
                db.insertRegionSession(new RegionSession(region));
            }
        });
    }

    /**
     * Closes RegionSession records which have a region matching the passed ProximityKitBeaconRegion
     * and then uploads the pending analytics data.
     *
     * @param region - ProximityKitBeaconRegion for which we must find all matching RegionSession
     *               records and close them.
     */
    public void closeSessionWithRegion(@NonNull final ProximityKitBeaconRegion region) {
        if (region == null)
            return;

        // Every close is followed by an upload attempt, even when nothing matched.
        db.closeRegionSessions(region);
        uploadAnalyticsToServer();
    }

    /**
     * Creates new BeaconSession records for beacons if there isn't already a BeaconSession for this
     * beacon/region/RegionSession set.  The current time-stamp is used as the detection time for
     * all BeaconSessions created or updated with this beacon/region call.
     *
     * @param beacons - beacons found in region
     * @param region - ProximityKitBeaconRegion representing the region that has been entered
     */
    @Deprecated
    public void updateSessionWithRegionAndBeacons(@NonNull Collection<ProximityKitBeacon> beacons,
                                                  @NonNull ProximityKitBeaconRegion region) {
        // Every beacon in this call gets the current time as both its first and last detection
        // time.
        updateSessionWithRegionAndBeacons(new Date(), beacons, region);
    }

    /**
     * Creates new BeaconSession records for beacons if there isn't already a BeaconSession for this
     * beacon/region/RegionSession set, otherwise updates the time at which the beacon was last
     * detected.
     *
     * @param detectedAt - Date for which this beacon and, if applicable, it's associated region
     *                   was actively detected.
     * @param beacons - beacons found in region
     * @param region - ProximityKitBeaconRegion representing the region that has been entered
     */
    public void updateSessionWithRegionAndBeacons(@NonNull final Date detectedAt,
                                                  @NonNull final Collection<ProximityKitBeacon> beacons,
                                                  @NonNull final ProximityKitBeaconRegion region) {
        // An empty beacon collection returns before the lookup below. No region session is created
        // implicitly for a region without beacons.
        if (beacons == null || region == null || detectedAt == null || beacons.isEmpty())
            return;

        db.runInSingleTransaction(new Runnable() {
            @Override
            public void run() {
                RegionSession regionSession = db.getRegionSession(region);
                // With no session for the region, one is created whose entered time is this
                // detection time, not the actual region entry.
                if (regionSession == null) {
                    // no session for this region yet; create one so the BeaconSessions are kept
                    regionSession = new RegionSession(region);
                    regionSession.setEnteredAt(detectedAt);
                    db.insertRegionSession(regionSession);
                }

                // This single id links every beacon session written in this batch to the same
                // region session.
                Long regionSessionId = regionSession.getId();

                for (ProximityKitBeacon beacon : beacons) {
                    BeaconSession beaconSession = db.getBeaconSession(beacon, regionSessionId);
                    // A new beacon session starts with first and last detection equal to
                    // detectedAt. Later calls only move the last detection time, so the first one
                    // is kept.
                    if (beaconSession == null) {
                        beaconSession = new BeaconSession(beacon, regionSessionId);
                        beaconSession.setFirstDetectedAt(detectedAt);
                        beaconSession.setLastDetectedAt(detectedAt);
                        db.insertBeaconSession(beaconSession);
                    } else {
                        beaconSession.setLastDetectedAt(detectedAt);
                        db.updateBeaconSession(beaconSession);
                    }
                }
            }
        });

    }

    /**
     * Returns list of all exited RegionSession records which can be uploaded now
     *
     * @param exitedAtScope - time-stamp (given in milliseconds) by which the results are scoped
     * @return list of exited RegionSession records
     */
    @NonNull
    public List<RegionSession> getRegionSessionsToBeUploaded(long exitedAtScope) {
        return db.getAllExitedRegionSessions(exitedAtScope);
    }

    /**
     * Opens new GeoRegionSession record in database using passed ProximityKitGeofenceRegion as the
     * basis
     *
     * @param geofence - ProximityKitGeofenceRegion upon which to base this GeoRegionSession
     */
    public void openSessionWithGeofence(@NonNull final ProximityKitGeofenceRegion geofence) {
        if (geofence == null)
            return;

        db.runInSingleTransaction(new Runnable() {
            @Override
            public void run() {
                db.closeGeoRegionSessions(geofence);
                db.insertGeoRegionSession(new GeoRegionSession(geofence));
            }
        });
    }

    /**
     * Closes GeoRegionSession records which have a geofence matching the passed
     * ProximityKitGeofenceRegion and then uploads the pending analytics data.
     *
     * @param geofence - ProximityKitGeofenceRegion for which we must find all matching
     *                 GeoRegionSession records and close them.
     */
    public void closeSessionWithGeofence(@NonNull final ProximityKitGeofenceRegion geofence) {
        if (geofence == null)  //null guard
            return;

        db.closeGeoRegionSessions(geofence);
        uploadAnalyticsToServer();
    }

    /**
     * Returns list of all exited GeoRegionSession records which can be uploaded now
     *
     * @param exitedAtScope - time-stamp (given in milliseconds) by which the results are scoped
     * @return list of exited GeoRegionSession records
     */
    @NonNull
    public List<GeoRegionSession> getGeoRegionsToBeUploaded(long exitedAtScope) {
        return db.getAllExitedGeoRegionSessions(exitedAtScope);
    }

    /**
     * Adds Event record to the database and uploads the pending analytics data.
     *
     * @param eventType    - String determining the type of event to add
     * @param eventDetails - String with details about the event.
     */
    public void addEvent(@NonNull String eventType, @NonNull String eventDetails) {
        // Null arguments add no event and trigger no upload.
        if (eventType == null || eventDetails == null) {
            return;
        }

        db.insertEvent(new Event(eventType, eventDetails));

        // Every added event is followed by an upload attempt.
        uploadAnalyticsToServer();
    }

    /**
     * Returns list of all Event records which have not been uploaded yet
     *
     * @param triggeredAtScope - time-stamp (given in milliseconds) by which the results are scoped
     * @return list of Event records which have not been uploaded yet
     */
    @NonNull
    public List<Event> getEventsToBeUploaded(long triggeredAtScope) {
        return db.getAllNonUploadedEvents(triggeredAtScope);
    }

    /**
     * Deletes all database records and clears static instance of Analytics.  Used for testing
     * purposes only to ensure each test starts with a clean database.
     */
    @VisibleForTesting
    public void resetDatabase() {
        db.clearDatabase();

        // Clearing the static field makes the next getInstanceForApplication build a fresh
        // instance. References already held by callers still point to this one.
        instance = null;
    }

    public static void debugOn() {
        debug = true;
    }

    public static void debugOff() {
        debug = false;
    }

    static void logd(@NonNull String tag, @NonNull String message) {
        // debug is a static flag, so debugOn and debugOff switch logging for every caller of logd
        // at once.
        if (debug)
            Log.d(tag, message);
    }

}
