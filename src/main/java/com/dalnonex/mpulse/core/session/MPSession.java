package com.dalnonex.mpulse.core.session;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.MPNotificationCenter;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.config.MPConfig;

import java.util.Date;

// A session is a container of multiple requests/beacons that occur within a time window.
// The duration of that time window is determined by the configuration.
public class MPSession implements MPNotificationCenter.MPNotificationCenterObserver {

    public static final String SESSION_ID_REFRESHED = "SessionIDRefreshed";

    private static final String LOG_TAG = "MPSession";

    private static MPSession sessionInstance;
    private static Object sharedLockObject = new Object();

    private String _id;
    private Date _startTime;
    private Date _lastBeaconTime;
    private int _totalNetworkRequestDuration;
    private int _totalNetworkRequestCount;
    private boolean _started = false;

    /**
     * Creates the single instance lazily under the lock, so the constructor, and with it the
     * observer registration, runs only once.
     */
    public static MPSession sharedInstance() {
        synchronized(sharedLockObject) {
            if (sessionInstance == null) {
                sessionInstance = new MPSession();
            }
            return sessionInstance;
        }
    }

    // Constructor
    private MPSession()
    {
        // Register for notifications
        MPNotificationCenter.defaultCenter().addObserver(this, "BoomerangConfigRefreshed");
    }

    //! Initialize a session using a provided session ID,
    //! and sets the session start time
    private void initWithSessionID(String id) {
        _id = id;
        // Store the current time in startTime
        _startTime = new Date();

        // Set the session to be started
        _started = true;

        MPLog.debug(id, "Session " + id + " started at " + _startTime);
    }


    //! Handle notifications
    //! @param notification A properly formatted boomerang config refresh notification with  SESSION_ID
    //! user info.
    public void onNotification(MPNotificationCenter.MPNotification notification) {

        String sessionID = null;
        try {
            // A missing user-info map or a non-String SESSION_ID throws here. The exception is
            // logged and the notification is ignored.
            sessionID = notification.getUserInfo().get("SESSION_ID");
            receiveBoomerangConfigRefreshedNotification(sessionID);

        } catch (Exception e) {
            MPLog.warn(LOG_TAG, "Unable to receive Config Refresh Notification. Exception occurred", e);
        }
    }

    /**
     * Does nothing while a started session is still live. Otherwise the counters are cleared, and
     * a new session starts only if a session ID was supplied, after which listeners get
     * SESSION_ID_REFRESHED. A null ID leaves the session stopped with zeroed counters.
     */
    private void receiveBoomerangConfigRefreshedNotification(String sessionID) throws Exception {
        // If the session was never started or has expired, reset the session
        if (_started && !expired())
            return;

        MPLog.debug(LOG_TAG, "Session has expired. Resetting network request counts.");

        _started = false;
        _totalNetworkRequestCount = 0;
        _totalNetworkRequestDuration = 0;

        if (_started || sessionID == null) // No session ID to start a session with
            return;

        // Start the session
        initWithSessionID(sessionID);
        MPLog.info(LOG_TAG, "mPulse session has started.");

        // Send out the session ID refresh notification
        MPNotificationCenter.defaultCenter().postNotificationName(MPSession.SESSION_ID_REFRESHED, null, null);

    }

    //! Counts the beacon against this session
    //! @param beacon The beacon that was sent.
    public void addBeacon(MPBeacon beacon) {
        //Store the time of the latest beacon
        _lastBeaconTime = beacon.getTimestamp();

        // If the beacon is a network request timing, add to the request count and total duration
        double duration = beacon.getDuration();

        // Only beacons with a positive duration count as network requests; others just update the
        // last beacon time.
        if (duration > 0.0) {
            _totalNetworkRequestCount++;
            // The compound assignment narrows to int after each addition and drops fractions:
            // adding 1.9 twice from 0 gives 1, then 2.
            _totalNetworkRequestDuration += duration;

            MPLog.debug(LOG_TAG, "Session request count incremented to " + _totalNetworkRequestCount +
                ", total request time incremented to " + _totalNetworkRequestDuration);
        }
    }

    /**
     * A session with no beacon yet never expires. Elapsed milliseconds are multiplied by 1000
     * before the comparison, so 30 s idle gives 30,000,000, and the configured expiration time is
     * compared in that scaled unit.
     */
    private boolean expired() throws Exception {
        // Determine if the session has timed out
        double sessionExpirationTime = MPConfig.sharedInstance().getSessionExpirationTime();
        return _lastBeaconTime != null && (System.currentTimeMillis() - _lastBeaconTime.getTime()) * 1000 > sessionExpirationTime;
    }

    public int getTotalNetworkRequestDuration() {
        return _totalNetworkRequestDuration;
    }

    public int getTotalNetworkRequestCount() {
        return _totalNetworkRequestCount;
    }

    public String getID() {
        return _id;
    }

    public Date getStartTime() {
        return _startTime;
    }
    public Date getLastBeaconTime() {
        return _lastBeaconTime;
    }

    public boolean isStarted() {
        return _started;
    }
}
