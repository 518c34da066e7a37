/*
 * Stores one row per beacon sighting session in the SQLite "sessions" table, scoped to a single
 * team or to the no-team case. rangedBeacon looks up an existing row by type code, identifier
 * hash, team and hardware address, then either inserts a new session or refreshes its battery
 * level and last-detected time. Readers get sessions ordered by first detection through a
 * cursor-backed iterator. removeSessions deletes by the same last-detected cutoff that the
 * time-bounded query uses, so an uploader can read and then purge with one cutoff.
 */
package com.radiusnetworks.statuskit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.radiusnetworks.statuskit.db.BeaconSession;
import com.radiusnetworks.statuskit.db.CursorIterator;
import com.radiusnetworks.statuskit.db.SQLiteSessionsDatabase;

import java.util.Calendar;
import java.util.Iterator;

final class SQLiteSessionTrackerImpl implements SessionTracker<BeaconSession> {
    private static final String[] ID_PROJECTION = new String[] { BaseColumns._ID };
    private static final String NULL_COLUMN_HACK = null;
    private static final String[] SESSION_PROJECTION = new String[] {
            "team_id", "type_code", "identifiers", "hardware_address", "battery_level",
            "first_detected_at", "last_detected_at" };

    private static final String TEAM_SELECTION = "team_id=?";
    /**
     * With no team, rows with a NULL team_id match. The placeholder still needs an argument, so
     * mTeamArg supplies an empty string for it.
     */
    private static final String NULL_TEAM_SELECTION =
            "(team_id IS NULL OR " + TEAM_SELECTION + ")";
    /**
     * This clause is prefixed to the team selector, so its time argument must come before the team
     * argument in every argument array.
     */
    private static final String LAST_DETECTED_AT_SELECTION =
            "last_detected_at<=? AND ";

    /**
     * It ends with AND so the team selector, and then a hardware-address clause, can be appended.
     * Arguments must bind in that order: type code, hash, team, address.
     */
    private static final String BEACON_SELECTION =
            "type_code=? AND " +
                    "hash_code=? AND ";

    private static final String BEACON_ID_SELECTION =
            "_id=?";
    private static final String HW_ADDRESS =
            " AND hardware_address=?";
    private static final String NULL_HW_ADDRESS =
            " AND (hardware_address IS NULL OR " +
                    "hardware_address=?)";

    private final SQLiteSessionsDatabase mSessionsDb;

    private final Integer mTeamId;
    private final String mTeamArg;

    private final String mSessionsSelector;
    private final String mSessionsByTimeSelector;

    private final String mBeaconSelection;

    SQLiteSessionTrackerImpl(Context context, Integer teamId) {
        mTeamId = teamId;
        mSessionsDb = new SQLiteSessionsDatabase(context);

        // The selector and its argument are fixed once per instance, and every query in this class
        // binds mTeamArg to the team placeholder.
        mSessionsSelector = (mTeamId == null) ? NULL_TEAM_SELECTION : TEAM_SELECTION;
        mTeamArg = (mTeamId == null) ? "" : mTeamId.toString();

        mSessionsByTimeSelector = LAST_DETECTED_AT_SELECTION + mSessionsSelector;

        mBeaconSelection = BEACON_SELECTION + mSessionsSelector;
    }


    //
    // SessionTracker
    //

    @Override
    public Iterator<BeaconSession> getSessions() {
        final Cursor cursor = mSessionsDb.getReadableDatabase().query(
                "sessions",
                SESSION_PROJECTION,
                mSessionsSelector,
                new String[] { mTeamArg },
                null, null,
                "first_detected_at ASC");
        return new BeaconSessionsIterator(cursor);
    }

    @Override
    public Iterator<BeaconSession> getSessions(Calendar lastDetectedBefore) {
        final Cursor cursor = mSessionsDb.getReadableDatabase().query(
                "sessions",
                SESSION_PROJECTION,
                mSessionsByTimeSelector,
                new String[] { String.valueOf(lastDetectedBefore.getTimeInMillis()), mTeamArg },
                null, null,
                "first_detected_at ASC");
        return new BeaconSessionsIterator(cursor);
    }

    @Override
    public Integer getTeamId() {
        return mTeamId;
    }

    @Override
    public void rangedBeacon(TrackableBeacon beacon, Calendar rangedAt) {
        // A first sighting starts a session with equal first and last detection times. Later
        // sightings set last_detected_at to rangedAt and refresh the battery level.
        final Long existingId = existingBeaconId(beacon);
        if (existingId == null)
            insertBeacon(beacon, rangedAt.getTimeInMillis());
        else
            updateBeacon(existingId, beacon, rangedAt.getTimeInMillis());
    }

    @Override
    public void removeSessions(Calendar lastDetectedBefore) {
        mSessionsDb.getWritableDatabase().delete(
                "sessions",
                mSessionsByTimeSelector,
                new String[] { String.valueOf(lastDetectedBefore.getTimeInMillis()), mTeamArg });
    }


    //
    // Private methods
    //

    private Long existingBeaconId(TrackableBeacon beacon) {
        String hwAddress = beacon.getHardwareAddress();

        String selection;
        String selectionArg;
        // A beacon without a hardware address matches rows whose address is NULL, and an empty
        // string fills the placeholder in that clause.
        if (hwAddress == null) {
            selection = mBeaconSelection + NULL_HW_ADDRESS;
            selectionArg = "";
        }
        else {
            selection = mBeaconSelection + HW_ADDRESS;
            selectionArg = hwAddress;
        }

        final Cursor cursor = mSessionsDb.getReadableDatabase().query(
                "sessions",
                ID_PROJECTION,
                selection,
                new String[] {
                        String.valueOf(beacon.getTypeCode()),
                        String.valueOf(beacon.getIdentifiers().hashCode()),
                        mTeamArg,
                        selectionArg
                },
                null, null, null);
        try {
            // Returns the first matching row's id, or null when none match. The cursor is closed
            // either way.
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    private void insertBeacon(TrackableBeacon beacon, long detectedAtMillis) {
        ContentValues row = new ContentValues();
        // A null mTeamId stores NULL in team_id, which NULL_TEAM_SELECTION matches.
        row.put("team_id", mTeamId);
        row.put("type_code", beacon.getTypeCode());
        row.put("hash_code", beacon.getIdentifiers().hashCode());
        row.put("identifiers", BeaconSession.valueOfIdentifiers(beacon.getIdentifiers()));
        row.put("battery_level", beacon.getBatteryLevel());
        row.put("hardware_address", beacon.getHardwareAddress());
        row.put("first_detected_at", detectedAtMillis);
        row.put("last_detected_at", detectedAtMillis);

        mSessionsDb.getWritableDatabase().insert(
                "sessions",
                NULL_COLUMN_HACK,
                row);
    }

    private void updateBeacon(Long existingBeaconId, TrackableBeacon beacon, long detectedAtMillis) {
        ContentValues row = new ContentValues();
        row.put("battery_level", beacon.getBatteryLevel());
        row.put("last_detected_at", detectedAtMillis);

        mSessionsDb.getWritableDatabase().update(
                "sessions",
                row,
                BEACON_ID_SELECTION,
                new String[] { String.valueOf(existingBeaconId) });
    }


    //
    // BeaconSessionsIterator
    //

    static class BeaconSessionsIterator extends CursorIterator<BeaconSession> {
        public BeaconSessionsIterator(Cursor cursor) {
            super(cursor);
        }

        @Override
        protected BeaconSession valueOf(ContentValues row) {
            return BeaconSession.valueOf(row);
        }
    }
}
