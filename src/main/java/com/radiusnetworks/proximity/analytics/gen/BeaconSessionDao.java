/*
 * Maps BeaconSession objects to and from the BEACON_SESSION SQLite table for greenDAO. It creates
 * and drops the table, binds entity fields to statement slots 1–8, and reads them back from cursor
 * columns starting at a given offset. It also runs "deep" loads that fetch the related
 * RegionSession row in the same joined query. Column order is shared: the Properties ordinals, the
 * createTable column list, the bind indexes (one higher) and the cursor offsets must all agree.
 * Every method passes any Throwable, with a JoinPoint describing the call, to ExceptionHandler and
 * then rethrows it, so callers still see the original exception.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** 
 * DAO for table "BEACON_SESSION".
*/
public class BeaconSessionDao extends AbstractDao<BeaconSession, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable and the FROM clause of
     * getSelectDeep.
     */
    public static final String TABLENAME = "BEACON_SESSION";

    /**
     * Properties of entity BeaconSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position in a row, which readEntity reads at offset
         * plus that number; only Id is flagged as the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Date properties are stored as epoch milliseconds in INTEGER columns, as bindValues and
         * readEntity show.
         */
        public final static Property FirstDetectedAt = new Property(1, java.util.Date.class, "firstDetectedAt", false, "FIRST_DETECTED_AT");
        public final static Property LastDetectedAt = new Property(2, java.util.Date.class, "lastDetectedAt", false, "LAST_DETECTED_AT");
        public final static Property UploadedAt = new Property(3, java.util.Date.class, "uploadedAt", false, "UPLOADED_AT");
        public final static Property BeaconMajor = new Property(4, Integer.class, "beaconMajor", false, "BEACON_MAJOR");
        public final static Property BeaconMinor = new Property(5, Integer.class, "beaconMinor", false, "BEACON_MINOR");
        public final static Property BeaconUUID = new Property(6, String.class, "beaconUUID", false, "BEACON_UUID");
        /**
         * Links a row to REGION_SESSION._id; getSelectDeep joins on it and
         * _queryRegionSession_BeaconSessionList filters by it.
         */
        public final static Property RegionSessionId = new Property(7, Long.class, "regionSessionId", false, "REGION_SESSION_ID");
    };

    /**
     * Set only by the two-argument constructor; getSelectDeep and loadCurrentDeep call methods on
     * it, so deep loading needs that constructor.
     */
    private DaoSession daoSession;

    /**
     * Built lazily once and shared, with each call taking a per-thread copy before setting its
     * parameter.
     */
    private Query<BeaconSession> regionSession_BeaconSessionListQuery;

    public BeaconSessionDao(DaoConfig config) {
        super(config);
    }
    
    public BeaconSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Built before the try so the catch block can hand the call's arguments to
        // ExceptionHandler; the boolean is boxed because a JoinPoint holds objects.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, db, Conversions.booleanObject(ifNotExists));
        try {
            // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS
            // 'BEACON_SESSION' (", and with false a second create fails once the table exists.
            String constraint = ifNotExists? "IF NOT EXISTS ": "";
            // _id is an AUTOINCREMENT integer key, so an insert that leaves it NULL gets a new row
            // id, which updateKeyAfterInsert copies back into the entity.
            db.execSQL("CREATE TABLE " + constraint + "'BEACON_SESSION' (" + //
                    "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                    "'FIRST_DETECTED_AT' INTEGER," + // 1: firstDetectedAt
                    "'LAST_DETECTED_AT' INTEGER," + // 2: lastDetectedAt
                    "'UPLOADED_AT' INTEGER," + // 3: uploadedAt
                    "'BEACON_MAJOR' INTEGER," + // 4: beaconMajor
                    "'BEACON_MINOR' INTEGER," + // 5: beaconMinor
                    "'BEACON_UUID' TEXT," + // 6: beaconUUID
                    "'REGION_SESSION_ID' INTEGER);"); // 7: regionSessionId
        } catch (Throwable e) {
            // The handler only receives the error; the same Throwable is rethrown unchanged on the
            // next line.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, db, Conversions.booleanObject(ifExists));
        try {
            // With ifExists false the result is "DROP TABLE 'BEACON_SESSION'", which fails when
            // the table is absent.
            String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BEACON_SESSION'";
            db.execSQL(sql);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BeaconSession entity) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, stmt, entity);
        try {
            // Bindings on a statement persist until cleared, so each null field below, which skips
            // its bind, would otherwise keep a value bound for a previous entity instead of
            // becoming NULL.
            stmt.clearBindings();
 
            Long id = entity.getId();
            if (id != null) {
                // Slot numbers are one-based, one above the Properties ordinal; a null id leaves
                // slot 1 NULL so SQLite assigns the key.
                stmt.bindLong(1, id);
            }
 
            java.util.Date firstDetectedAt = entity.getFirstDetectedAt();
            if (firstDetectedAt != null) {
                // Dates go in as getTime() milliseconds, for example one second after the epoch
                // binds 1000.
                stmt.bindLong(2, firstDetectedAt.getTime());
            }
 
            java.util.Date lastDetectedAt = entity.getLastDetectedAt();
            if (lastDetectedAt != null) {
                stmt.bindLong(3, lastDetectedAt.getTime());
            }
 
            java.util.Date uploadedAt = entity.getUploadedAt();
            if (uploadedAt != null) {
                stmt.bindLong(4, uploadedAt.getTime());
            }
 
            Integer beaconMajor = entity.getBeaconMajor();
            if (beaconMajor != null) {
                // The Integer is widened to long because SQLiteStatement only offers bindLong for
                // integers.
                stmt.bindLong(5, beaconMajor);
            }
 
            Integer beaconMinor = entity.getBeaconMinor();
            if (beaconMinor != null) {
                stmt.bindLong(6, beaconMinor);
            }
 
            String beaconUUID = entity.getBeaconUUID();
            if (beaconUUID != null) {
                // The UUID is stored as text exactly as the entity holds it.
                stmt.bindString(7, beaconUUID);
            }
 
            Long regionSessionId = entity.getRegionSessionId();
            if (regionSessionId != null) {
                // Last slot, 8, matches the eighth column REGION_SESSION_ID.
                stmt.bindLong(8, regionSessionId);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(BeaconSession entity) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, entity);
        try {
            // The base class registers the entity first; the session is then attached so the
            // entity can reach other DAOs for its relations.
            super.attachEntity(entity);
            entity.__setDaoSession(daoSession);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, cursor, Conversions.intObject(offset));
        try {
            // offset is where this entity's columns begin in the row, 0 for plain queries, and the
            // key is the first of them.
            return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }    

    /** @inheritdoc */
    @Override
    public BeaconSession readEntity(Cursor cursor, int offset) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, cursor, Conversions.intObject(offset));
        try {
            // Argument order must follow the Properties ordinals, 0 through 7; any NULL column
            // becomes a null field rather than 0 or the epoch.
            BeaconSession entity = new BeaconSession( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // firstDetectedAt
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // lastDetectedAt
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // uploadedAt
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // beaconMajor
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // beaconMinor
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // beaconUUID
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // regionSessionId
            );
            return entity;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeaconSession entity, int offset) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{cursor, entity, Conversions.intObject(offset)});
        try {
            // Refreshes an existing object in place, using the same column-to-field mapping as the
            // constructor path above.
            entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
            entity.setFirstDetectedAt(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
            entity.setLastDetectedAt(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
            entity.setUploadedAt(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
            entity.setBeaconMajor(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
            entity.setBeaconMinor(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
            entity.setBeaconUUID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
            entity.setRegionSessionId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
     }   
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BeaconSession entity, long rowId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, entity, Conversions.longObject(rowId));
        try {
            // The row id SQLite assigned on insert becomes the entity's id, and the boxed value is
            // returned as the key.
            entity.setId(rowId);
            return rowId;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BeaconSession entity) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, entity);
        // A null entity yields a null key without reading anything.
        if(entity != null) {
            try {
                return entity.getId();
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        Factory.makeJP(ajc$tjp_9, this, this);
        // Returning true lets the base DAO run updates for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "beaconSessionList" to-many relationship of RegionSession. */
    public List<BeaconSession> _queryRegionSession_BeaconSessionList(Long regionSessionId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, regionSessionId);
        try {
            // Locking on this only guards the one-time build, so two threads cannot each build and
            // store a query.
            synchronized (this) {
                if (regionSession_BeaconSessionListQuery == null) {
                    QueryBuilder<BeaconSession> queryBuilder = queryBuilder();
                    // The null is a placeholder for parameter 0, which each call replaces with its
                    // own regionSessionId.
                    queryBuilder.where(Properties.RegionSessionId.eq(null));
                    regionSession_BeaconSessionListQuery = queryBuilder.build();
                }
            }
            // forCurrentThread gives this thread its own instance, so setParameter cannot change a
            // query another thread is running.
            Query<BeaconSession> query = regionSession_BeaconSessionListQuery.forCurrentThread();
            query.setParameter(0, regionSessionId);
            return query.list();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Cached joined SELECT text, built on first use by getSelectDeep.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
        try {
            if (selectDeep == null) {
                // Produces "SELECT T.<columns>,T0.<columns> FROM BEACON_SESSION T LEFT JOIN
                // REGION_SESSION T0 ON T.'REGION_SESSION_ID'=T0.'_id' ", with this table's columns
                // first.
                StringBuilder builder = new StringBuilder("SELECT ");
                SqlUtils.appendColumns(builder, "T", getAllColumns());
                builder.append(',');
                SqlUtils.appendColumns(builder, "T0", daoSession.getRegionSessionDao().getAllColumns());
                builder.append(" FROM BEACON_SESSION T");
                // LEFT JOIN keeps beacon sessions that have no matching region session; their T0
                // columns come back NULL.
                builder.append(" LEFT JOIN REGION_SESSION T0 ON T.'REGION_SESSION_ID'=T0.'_id'");
                // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
                // queryDeep do.
                builder.append(' ');
                selectDeep = builder.toString();
            }
            return selectDeep;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
    
    protected BeaconSession loadCurrentDeep(Cursor cursor, boolean lock) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, cursor, Conversions.booleanObject(lock));
        try {
            // Reads this table's columns from position 0; lock is false when the caller already
            // holds the identity scope lock.
            BeaconSession entity = loadCurrent(cursor, 0, lock);
            // With eight columns, the RegionSession columns start at index 8 in the joined row,
            // right after this table's.
            int offset = getAllColumns().length;

            RegionSession regionSession = loadCurrentOther(daoSession.getRegionSessionDao(), cursor, offset);
            entity.setRegionSession(regionSession);

            return entity;    
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Loads one row by primary key together with its RegionSession; a null key returns null
     * without querying.
     */
    public BeaconSession loadDeep(Long key) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, key);
        try {
            // Throws unless the entity has exactly one primary key column, because the WHERE
            // clause binds a single value.
            assertSinglePk();
            if (key == null) {
                return null;
            }

            StringBuilder builder = new StringBuilder(getSelectDeep());
            builder.append("WHERE ");
            // Appends an equality test on T's primary key column with a ? placeholder for the key.
            SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
            String sql = builder.toString();
            
            // rawQuery takes string arguments, so a key of 42 is passed as "42".
            String[] keyArray = new String[] { key.toString() };
            Cursor cursor = db.rawQuery(sql, keyArray);
            
            try {
                // Zero rows returns null, more than one row throws with the count, and exactly one
                // is loaded with the scope locked for that read.
                boolean available = cursor.moveToFirst();
                if (!available) {
                    return null;
                } else if (!cursor.isLast()) {
                    throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
                }
                return loadCurrentDeep(cursor, true);
            } finally {
                // Runs on every exit path: a result, the null return or an exception.
                cursor.close();
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new BeaconSession objects. */
    public List<BeaconSession> loadAllDeepFromCursor(Cursor cursor) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, cursor);
        try {
            // The count presizes the list and, below, reserves room in the identity scope.
            int count = cursor.getCount();
            List<BeaconSession> list = new ArrayList<BeaconSession>(count);
            
            // An empty cursor returns an empty list without touching the identity scope.
            if (cursor.moveToFirst()) {
                // identityScope is null when entity caching is off; when present it stays locked
                // for the whole loop, which is why loadCurrentDeep is called with lock false.
                if (identityScope != null) {
                    identityScope.lock();
                    identityScope.reserveRoom(count);
                }
                try {
                    do {
                        list.add(loadCurrentDeep(cursor, false));
                    } while (cursor.moveToNext());
                } finally {
                    // Unlocking in finally keeps an exception from a row leaving the scope locked.
                    if (identityScope != null) {
                        identityScope.unlock();
                    }
                }
            }
            return list;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
    
    /**
     * Same as loadAllDeepFromCursor but owns the cursor and always closes it, even if reading a
     * row fails.
     */
    protected List<BeaconSession> loadDeepAllAndCloseCursor(Cursor cursor) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, cursor);
        try {
            try {
                return loadAllDeepFromCursor(cursor);
            } finally {
                cursor.close();
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<BeaconSession> queryDeep(String where, String... selectionArg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, where, selectionArg);
        try {
            // where is appended as-is after the joined SELECT, so it should start with a clause
            // such as "WHERE T.'BEACON_MAJOR'=?"; columns need a T or T0 prefix because both
            // tables have an _id column.
            Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
            return loadDeepAllAndCloseCursor(cursor);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
 
    /**
     * Each static part describes one method for the JoinPoint that method builds; all are assigned
     * in ajc$preClinit during class initialization, before any method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static void ajc$preClinit() {
        // The factory is keyed by the source file name and this class, and each static part made
        // from it records a method-execution join point with that method's signature.
        Factory factory = new Factory("BeaconSessionDao.java", BeaconSessionDao.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "createTable", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifNotExists", "", "void"), 55);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "dropTable", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifExists", "", "void"), 69);
        // Fields are assigned out of numeric order; what matters is that each ajc$tjp_N matches
        // the method that uses it, here _queryRegionSession_BeaconSessionList.
        ajc$tjp_10 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "_queryRegionSession_BeaconSessionList", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "java.lang.Long", "regionSessionId", "", "java.util.List"), 185);
        ajc$tjp_11 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "getSelectDeep", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "", "", "", "java.lang.String"), 200);
        ajc$tjp_12 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "loadCurrentDeep", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.Cursor:boolean", "cursor:lock", "", "com.radiusnetworks.proximity.analytics.gen.BeaconSession"), 214);
        ajc$tjp_13 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "loadDeep", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "java.lang.Long", "key", "", "com.radiusnetworks.proximity.analytics.gen.BeaconSession"), 224);
        ajc$tjp_14 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "loadAllDeepFromCursor", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.Cursor", "cursor", "", "java.util.List"), 252);
        ajc$tjp_15 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "loadDeepAllAndCloseCursor", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.Cursor", "cursor", "", "java.util.List"), 275);
        // "[Ljava.lang.String;" is the JVM name for String[], the type of queryDeep's varargs
        // parameter.
        ajc$tjp_16 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("81", "queryDeep", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "java.lang.String:[Ljava.lang.String;", "where:selectionArg", "", "java.util.List"), 284);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "bindValues", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.sqlite.SQLiteStatement:com.radiusnetworks.proximity.analytics.gen.BeaconSession", "stmt:entity", "", "void"), 76);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "attachEntity", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "com.radiusnetworks.proximity.analytics.gen.BeaconSession", "entity", "", "void"), 121);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "readKey", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 128);
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "readEntity", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.Cursor:int", "cursor:offset", "", "com.radiusnetworks.proximity.analytics.gen.BeaconSession"), 134);
        // The two readEntity overloads get separate static parts, told apart by their parameter
        // lists.
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "readEntity", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "android.database.Cursor:com.radiusnetworks.proximity.analytics.gen.BeaconSession:int", "cursor:entity:offset", "", "void"), 150);
        ajc$tjp_7 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "updateKeyAfterInsert", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "com.radiusnetworks.proximity.analytics.gen.BeaconSession:long", "entity:rowId", "", "java.lang.Long"), 163);
        ajc$tjp_8 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getKey", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "com.radiusnetworks.proximity.analytics.gen.BeaconSession", "entity", "", "java.lang.Long"), 170);
        ajc$tjp_9 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "isEntityUpdateable", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao", "", "", "", "boolean"), 180);
    }

}
