package com.radiusnetworks.statuskit;

import java.util.Calendar;
import java.util.Iterator;

/**
 * Keeps one session per ranged beacon until it is uploaded.
 */
interface SessionTracker<T> {
    Iterator<T> getSessions();

    /**
     * @return the sessions last detected at or before the given time
     */
    Iterator<T> getSessions(Calendar lastDetectedBefore);

    Integer getTeamId();

    void rangedBeacon(TrackableBeacon beacon, Calendar rangedAt);

    void removeSessions(Calendar lastDetectedBefore);
}
