/*
 * Keeps proximity analytics in a local SQLite database named "analytics", using greenDAO-generated
 * DAOs for four tables: beacon sessions, beacon region sessions, geofence region sessions and
 * events. The constructor opens a writable database and one DaoSession, and the methods share that
 * session. Read queries start from builders that keep only rows whose UploadedAt is null, newest
 * first. They then AND in condition lists from the *Conditions helpers. Closing sessions and
 * pruning run inside a single session transaction, so each one commits as a whole.
 */
package com.radiusnetworks.proximity.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.analytics.gen.BeaconSession;
import com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao;
import com.radiusnetworks.proximity.analytics.gen.DaoMaster;
import com.radiusnetworks.proximity.analytics.gen.DaoSession;
import com.radiusnetworks.proximity.analytics.gen.Event;
import com.radiusnetworks.proximity.analytics.gen.EventDao;
import com.radiusnetworks.proximity.analytics.gen.GeoRegionSession;
import com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao;
import com.radiusnetworks.proximity.analytics.gen.RegionSession;
import com.radiusnetworks.proximity.analytics.gen.RegionSessionDao;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.Date;
import java.util.List;

public class AnalyticsDatabase {

    protected static final String TAG = "AnalyticsDatabase";
    /**
     * Age limit for pruneOldData: 30*24*60*60*1000 = 2,592,000,000 ms. The leading 30L makes the
     * product long, because in int it would pass 2,147,483,647 and overflow.
     */
    private static final long OPEN_SESSION_LIMIT = 30L * 24L * 60L * 60L * 1000L; // 30 days, in ms
    private static final String DATABASE_NAME = "analytics";
    private Context appContext;

    protected SQLiteDatabase db;
    protected DaoMaster daoMaster;
    protected DaoSession daoSession;
    protected DaoMaster.DevOpenHelper helper;

    /**
     * Matches not-uploaded beacon sessions under region session id, plus the beacon's own property
     * conditions. greenDAO's unique() gives null when no row matches and throws when more than one
     * does.
     */
    public BeaconSession getBeaconSession(ProximityKitBeacon beacon, Long id) {
        BeaconSessionConditions conditions = BeaconSessionConditions.fromBeacon(beacon);
        QueryBuilder<BeaconSession> query = defaultBeaconSessions()
                .where(BeaconSessionDao.Properties.RegionSessionId.eq(id));
        query = setConditions(query, conditions.objectProperties());
        return query.unique();
    }

    /**
     * Holds the application context rather than the caller's, then opens the database at once, so
     * construction itself touches disk.
     */
    public AnalyticsDatabase(Context context) {
        appContext = context.getApplicationContext();
        setupDatabase();
    }

    /**
     * insertOrReplace overwrites a row with the same key instead of failing on the duplicate; the
     * other insert methods behave the same way.
     */
    public void insertRegionSession(final RegionSession regionSession) {
        daoSession.getRegionSessionDao().insertOrReplace(regionSession);
    }

    public void insertBeaconSession(final BeaconSession beaconSession) {
        daoSession.getBeaconSessionDao().insertOrReplace(beaconSession);
    }

    public void insertGeoRegionSession(GeoRegionSession geoRegionSession) {
        daoSession.getGeoRegionSessionDao().insertOrReplace(geoRegionSession);
    }

    public void insertEvent(final Event event) {
        daoSession.getEventDao().insertOrReplace(event);
    }

    /**
     * update matches on the entity's key, so the entity must already hold a key from an earlier
     * insert or query.
     */
    public void updateRegionSession(RegionSession regionSession) {
        daoSession.getRegionSessionDao().update(regionSession);
    }

    public void updateBeaconSession(BeaconSession beaconSession) {
        daoSession.getBeaconSessionDao().update(beaconSession);
    }

    public void updateGeoRegionSession(GeoRegionSession geoRegionSession) {
        daoSession.getGeoRegionSessionDao().update(geoRegionSession);
    }

    public void updateEvent(Event event) {
        daoSession.getEventDao().update(event);
    }

    /**
     * Returns the single open, not-uploaded session for the region. It is null if there is none
     * and throws if several are open, a case closeRegionSessions handles by updating all of them.
     */
    public RegionSession getRegionSession(final ProximityKitBeaconRegion region) {
        return openSessions(region).unique();
    }

    /**
     * Starts from the not-uploaded base query and adds the entered, exited and exited-before
     * conditions from RegionSessionConditions.all(). The result is therefore ordered
     * newest-entered first.
     */
    public List<RegionSession> getAllExitedRegionSessions(long exitedAtScope) {
        RegionSessionConditions conditions = RegionSessionConditions.all();

        QueryBuilder<RegionSession> builder = defaultRegionSessions();
        builder = setConditions(builder, conditions.didEnter());
        builder = setConditions(builder, conditions.hasExited());
        builder = setConditions(builder, conditions.exitedBefore(exitedAtScope));

        return builder.build().list();
    }

    /**
     * Same filter chain as getAllExitedRegionSessions, applied to geofence sessions.
     */
    public List<GeoRegionSession> getAllExitedGeoRegionSessions(long exitedAtScope) {
        GeoRegionSessionConditions conditions = GeoRegionSessionConditions.all();

        QueryBuilder<GeoRegionSession> builder = defaultGeoRegionSessions();
        builder = setConditions(builder, conditions.didEnter());
        builder = setConditions(builder, conditions.hasExited());
        builder = setConditions(builder, conditions.exitedBefore(exitedAtScope));

        return builder.build().list();

    }
    /**
     * Selects events not yet uploaded whose TriggeredAt is strictly below the bound. They are
     * ordered by EventType descending, not by time.
     */
    public List<Event> getAllNonUploadedEvents(long triggeredAtScope) {
        return daoSession.getEventDao().queryBuilder()
                .where(EventDao.Properties.UploadedAt.isNull())
                .where(EventDao.Properties.TriggeredAt.lt(triggeredAtScope))
                .orderDesc(EventDao.Properties.EventType).build()
                .list();
    }

    /**
     * Runs in two passes inside one transaction. The first deletes every uploaded row in all four
     * tables. The second deletes rows older than the cutoff whether or not they were uploaded. For
     * example, at now = 3,000,000,000 the cutoff is 408,000,000.
     */
    public void pruneOldData() {
        runInSingleTransaction(new Runnable() {
            public void run() {
                daoSession.getBeaconSessionDao().queryBuilder()
                        .where(BeaconSessionDao.Properties.UploadedAt.isNotNull())
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                daoSession.getRegionSessionDao().queryBuilder()
                        .where(RegionSessionDao.Properties.UploadedAt.isNotNull())
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                daoSession.getGeoRegionSessionDao().queryBuilder()
                        .where(GeoRegionSessionDao.Properties.UploadedAt.isNotNull())
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                daoSession.getEventDao().queryBuilder()
                        .where(EventDao.Properties.UploadedAt.isNotNull())
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                // Computed inside the transaction, so all four age deletes use the same instant.
                long cutoff = System.currentTimeMillis() - OPEN_SESSION_LIMIT;

                daoSession.getBeaconSessionDao().queryBuilder()
                        .where(BeaconSessionDao.Properties.FirstDetectedAt.lt(cutoff))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                daoSession.getRegionSessionDao().queryBuilder()
                        .where(RegionSessionDao.Properties.EnteredAt.lt(cutoff))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                daoSession.getGeoRegionSessionDao().queryBuilder()
                        .where(GeoRegionSessionDao.Properties.EnteredAt.lt(cutoff))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                daoSession.getEventDao().queryBuilder()
                        .where(EventDao.Properties.TriggeredAt.lt(cutoff))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                // The deletes bypass the entity cache, so cached objects for deleted rows stay in
                // memory. Clearing the session drops them so later loads read from the database.
                daoSession.clear();
            }
        });
    }

    /**
     * greenDAO commits the runnable's writes together and rolls them back if it throws.
     */
    void runInSingleTransaction(Runnable runnable) {
        daoSession.runInTx(runnable);
    }

    /**
     * The exit time is taken once, before the transaction, so every session closed in one call
     * gets the same timestamp. list() is used so that duplicate open sessions are all closed.
     */
    public void closeRegionSessions(final ProximityKitBeaconRegion region) {
        final Date exitedAt = new Date();

        daoSession.runInTx(new Runnable() {
            public void run() {
                RegionSessionDao dao = daoSession.getRegionSessionDao();

                for (RegionSession regionSession : openSessions(region).list()) {
                    regionSession.setExitedAt(exitedAt);
                    dao.update(regionSession);
                }
            }
        });
    }

    /**
     * Geofence version of closeRegionSessions, using the same exit-time and transaction handling.
     */
    public void closeGeoRegionSessions(final ProximityKitGeofenceRegion geofence) {
        final Date exitedAt = new Date();

        daoSession.runInTx(new Runnable() {
            public void run() {
                GeoRegionSessionDao dao = daoSession.getGeoRegionSessionDao();

                for (GeoRegionSession regionSession : openSessions(geofence).list()) {
                    regionSession.setExitedAt(exitedAt);
                    dao.update(regionSession);
                }
            }
        });
    }

    /**
     * Drops and recreates all tables, logging any failure and carrying on. It then clears the
     * cache and closes the shared db, so later queries through this instance have no open
     * database.
     */
    void clearDatabase() {
        try {
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, true);
        } catch (Exception e) {
            Log.e(TAG, "Database thread pointer state leak!", e);
        }
        daoSession.clear();
        db.close();
        db.releaseReference();
    }

    /**
     * Base query for beacon sessions: only not-uploaded rows, most recently first-detected first.
     */
    private QueryBuilder<BeaconSession> defaultBeaconSessions() {
        return daoSession.getBeaconSessionDao().queryBuilder()
                .where(BeaconSessionDao.Properties.UploadedAt.isNull())
                .orderDesc(BeaconSessionDao.Properties.FirstDetectedAt);
    }

    private QueryBuilder<GeoRegionSession> defaultGeoRegionSessions() {
        return daoSession.getGeoRegionSessionDao().queryBuilder()
                .where(GeoRegionSessionDao.Properties.UploadedAt.isNull())
                .orderDesc(GeoRegionSessionDao.Properties.EnteredAt);
    }

    private QueryBuilder<RegionSession> defaultRegionSessions() {
        return daoSession.getRegionSessionDao().queryBuilder()
                .where(RegionSessionDao.Properties.UploadedAt.isNull())
                .orderDesc(RegionSessionDao.Properties.EnteredAt);
    }

    /**
     * Combines the not-uploaded base with the open-session and region-property conditions. Since
     * where() ANDs them, the order of the two calls does not change the result.
     */
    private QueryBuilder<RegionSession> openSessions(ProximityKitBeaconRegion region) {
        RegionSessionConditions conditions = RegionSessionConditions.fromBeaconRegion(region);

        QueryBuilder<RegionSession> query = defaultRegionSessions();
        query = setConditions(query, conditions.isOpen());
        query = setConditions(query, conditions.objectProperties());

        return query;
    }

    private QueryBuilder<GeoRegionSession> openSessions(ProximityKitGeofenceRegion region) {
        GeoRegionSessionConditions conditions = GeoRegionSessionConditions.fromGeofence(region);

        QueryBuilder<GeoRegionSession> query = defaultGeoRegionSessions();
        query = setConditions(query, conditions.objectProperties());
        query = setConditions(query, conditions.isOpen());

        return query;
    }

    /**
     * Each condition is ANDed onto the same builder. An empty list returns the query unchanged.
     */
    private <T> QueryBuilder<T> setConditions(QueryBuilder<T> query, List<WhereCondition> conditions) {
        for (WhereCondition condition : conditions) {
            query = query.where(condition);
        }
        return query;
    }

    /**
     * Each step is built from the previous one, so the order is fixed. greenDAO's DevOpenHelper
     * drops and recreates all tables on a schema upgrade.
     */
    private void setupDatabase() {
        helper = new DaoMaster.DevOpenHelper(appContext, DATABASE_NAME, null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }
}
