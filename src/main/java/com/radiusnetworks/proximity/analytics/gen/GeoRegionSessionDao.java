/*
 * Maps GeoRegionSession entities to and from rows of the GEO_REGION_SESSION SQLite table through
 * the greenDAO base class, which calls these overrides when it saves, loads and keys entities.
 * Writes go through bindValues, which fills a prepared statement by column position, then
 * updateKeyAfterInsert, which copies the new row id into the entity; reads go through readKey and
 * the two readEntity methods, which take the same positions back out of a cursor. The column order
 * is shared by the Properties ordinals, the CREATE TABLE text, the bind indexes and the cursor
 * offsets, so all four must change together. Most methods pass any throwable to an exception
 * logging aspect and then rethrow it.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * DAO for table GEO_REGION_SESSION.
*/
public class GeoRegionSessionDao extends AbstractDao<GeoRegionSession, Long> {

    /**
     * Table name used by greenDAO; it must match the quoted name in the createTable and dropTable
     * SQL.
     */
    public static final String TABLENAME = "GEO_REGION_SESSION";

    // Join point descriptors passed to the exception logging handler.
    private static JoinPoint.StaticPart createTableStaticPart;
    private static JoinPoint.StaticPart dropTableStaticPart;
    private static JoinPoint.StaticPart bindValuesStaticPart;
    private static JoinPoint.StaticPart readKeyStaticPart;
    private static JoinPoint.StaticPart readEntityStaticPart;
    private static JoinPoint.StaticPart readEntityIntoStaticPart;
    private static JoinPoint.StaticPart updateKeyAfterInsertStaticPart;
    private static JoinPoint.StaticPart getKeyStaticPart;
    private static JoinPoint.StaticPart isEntityUpdateableStaticPart;

    static {
        // Runs once when the class loads, so every static part is set before any DAO method builds
        // a join point from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each makeMethodSig call describes one method for the logging aspect: modifier bits (9 is
        // public static, 4 protected, 1 public), name, declaring class, parameter types and names,
        // and return type.
        Factory factory = new Factory("GeoRegionSessionDao.java", GeoRegionSessionDao.class);
        createTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createTable",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "android.database.sqlite.SQLiteDatabase:boolean", "db:ifNotExists", "", "void"), 45);
        dropTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "dropTable",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "android.database.sqlite.SQLiteDatabase:boolean", "db:ifExists", "", "void"), 59);
        bindValuesStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "bindValues",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "android.database.sqlite.SQLiteStatement:com.radiusnetworks.proximity.analytics.gen.GeoRegionSession",
                "stmt:entity", "", "void"), 66);
        readKeyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "readKey", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 112);
        readEntityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "readEntity",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao", "android.database.Cursor:int",
                "cursor:offset", "", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession"), 118);
        readEntityIntoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "readEntity",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "android.database.Cursor:com.radiusnetworks.proximity.analytics.gen.GeoRegionSession:int",
                "cursor:entity:offset", "", "void"), 134);
        updateKeyAfterInsertStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "updateKeyAfterInsert",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession:long", "entity:rowId", "",
                "java.lang.Long"), 147);
        getKeyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKey", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSession", "entity", "", "java.lang.Long"), 154);
        isEntityUpdateableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isEntityUpdateable",
                "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao", "", "", "", "boolean"), 164);
    }

    /**
     * Properties of entity GeoRegionSession, with their column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is also the cursor offset read in readEntity;
         * the bind index in bindValues is one more. For example, Latitude has ordinal 4, cursor
         * offset 4 and bind index 5. Only Id is marked as the primary key, and it maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EnteredAt = new Property(1, Date.class, "enteredAt", false, "ENTERED_AT");
        public final static Property ExitedAt = new Property(2, Date.class, "exitedAt", false, "EXITED_AT");
        public final static Property UploadedAt = new Property(3, Date.class, "uploadedAt", false, "UPLOADED_AT");
        public final static Property Latitude = new Property(4, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(5, Double.class, "longitude", false, "LONGITUDE");
        public final static Property Radius = new Property(6, Double.class, "radius", false, "RADIUS");
        public final static Property RegionId = new Property(7, String.class, "regionId", false, "REGION_ID");
    };


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public GeoRegionSessionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also links the session that owns this DAO.
     */
    public GeoRegionSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The join point is built before the try block so that the catch block can pass it, with
        // these arguments, to the logging aspect.
        JoinPoint point = Factory.makeJP(createTableStaticPart, null, null, db, Conversions.booleanObject(ifNotExists));
        try {
            // The trailing space keeps the keyword apart from the table name; with ifNotExists
            // false the statement fails if the table already exists.
            String constraint = ifNotExists? "IF NOT EXISTS ": "";
            // Dates are stored as INTEGER epoch milliseconds and coordinates as REAL. Because _id
            // is INTEGER PRIMARY KEY it aliases the SQLite rowid, and AUTOINCREMENT stops ids of
            // deleted rows from being reused.
            db.execSQL("CREATE TABLE " + constraint + "'GEO_REGION_SESSION' (" + //
                    "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                    "'ENTERED_AT' INTEGER," + // 1: enteredAt
                    "'EXITED_AT' INTEGER," + // 2: exitedAt
                    "'UPLOADED_AT' INTEGER," + // 3: uploadedAt
                    "'LATITUDE' REAL," + // 4: latitude
                    "'LONGITUDE' REAL," + // 5: longitude
                    "'RADIUS' REAL," + // 6: radius
                    "'REGION_ID' TEXT);"); // 7: regionId
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // The throwable is rethrown after logging, so callers still see the failure.
            throw e;
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        JoinPoint point = Factory.makeJP(dropTableStaticPart, null, null, db, Conversions.booleanObject(ifExists));
        try {
            // With ifExists false, dropping a table that is not there raises an error, which is
            // logged and rethrown.
            String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GEO_REGION_SESSION'";
            db.execSQL(sql);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GeoRegionSession entity) {
        JoinPoint point = Factory.makeJP(bindValuesStaticPart, this, this, stmt, entity);
        try {
            // Clears values left over from the previous entity bound to this reused statement;
            // without it, a null field would keep the last entity's value instead of being written
            // as NULL.
            stmt.clearBindings();

            // A null id is left unbound, so the column gets NULL and SQLite assigns the next row
            // id on insert.
            Long id = entity.getId();
            if (id != null) {
                stmt.bindLong(1, id);
            }

            java.util.Date enteredAt = entity.getEnteredAt();
            if (enteredAt != null) {
                // Stores the date as milliseconds since the epoch; a Date of 1500 ms is written as
                // 1500 and read back by new Date(1500) in readEntity.
                stmt.bindLong(2, enteredAt.getTime());
            }

            java.util.Date exitedAt = entity.getExitedAt();
            if (exitedAt != null) {
                stmt.bindLong(3, exitedAt.getTime());
            }

            java.util.Date uploadedAt = entity.getUploadedAt();
            if (uploadedAt != null) {
                stmt.bindLong(4, uploadedAt.getTime());
            }
 
            Double latitude = entity.getLatitude();
            if (latitude != null) {
                // Parameter indexes are 1-based, so each column binds at its property ordinal plus
                // one.
                stmt.bindDouble(5, latitude);
            }
 
            Double longitude = entity.getLongitude();
            if (longitude != null) {
                stmt.bindDouble(6, longitude);
            }
 
            Double radius = entity.getRadius();
            if (radius != null) {
                stmt.bindDouble(7, radius);
            }
 
            String regionId = entity.getRegionId();
            if (regionId != null) {
                // The eighth parameter matches the REGION_ID column; a null region id is written
                // as NULL.
                stmt.bindString(8, regionId);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        JoinPoint point = Factory.makeJP(readKeyStaticPart, this, this, cursor, Conversions.intObject(offset));
        try {
            // The offset is the column where this entity's columns start in the cursor row, so the
            // key is at offset plus zero. A NULL column gives a null key rather than the 0 that
            // getLong would return.
            return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public GeoRegionSession readEntity(Cursor cursor, int offset) {
        JoinPoint point = Factory.makeJP(readEntityStaticPart, this, this, cursor, Conversions.intObject(offset));
        try {
            // Arguments follow the constructor's field order. Each column is checked with isNull
            // first, so a NULL cell becomes a null field instead of 0 or an epoch-zero date; with
            // offset 2, latitude is read from column 6.
            GeoRegionSession entity = new GeoRegionSession( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // enteredAt
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // exitedAt
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // uploadedAt
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // latitude
                cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // longitude
                cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // radius
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // regionId
            );
            return entity;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
     
    @Override
    public void readEntity(Cursor cursor, GeoRegionSession entity, int offset) {
        JoinPoint point = Factory.makeJP(readEntityIntoStaticPart, this, this,
                new Object[]{cursor, entity, Conversions.intObject(offset)});
        try {
            // Fills an existing entity in place. Every field is set, so a NULL column clears
            // whatever value the entity held before.
            entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
            entity.setEnteredAt(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
            entity.setExitedAt(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
            entity.setUploadedAt(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
            entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
            entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
            entity.setRadius(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
            entity.setRegionId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
     }
    
    @Override
    protected Long updateKeyAfterInsert(GeoRegionSession entity, long rowId) {
        JoinPoint point = Factory.makeJP(updateKeyAfterInsertStaticPart, this, this, entity, Conversions.longObject(rowId));
        try {
            // The row id returned by the insert is the new _id value, because _id aliases the
            // rowid; it is stored on the entity and returned as the key.
            entity.setId(rowId);
            return rowId;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public Long getKey(GeoRegionSession entity) {
        // The join point is built even for a null entity, but the aspect only sees errors thrown
        // while reading the id of a non-null entity.
        JoinPoint point = Factory.makeJP(getKeyStaticPart, this, this, entity);
        if(entity != null) {
            try {
                return entity.getId();
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }
        }
        // A null entity has no key, so null is returned without any logging.
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // The join point is built but never passed on, since this method only returns a constant
        // and catches nothing.
        Factory.makeJP(isEntityUpdateableStaticPart, this, this);
        // Returning true tells greenDAO that entities of this type may be updated in place.
        return true;
    }
    
}
