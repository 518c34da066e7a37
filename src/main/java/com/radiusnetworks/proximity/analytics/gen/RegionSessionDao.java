/*
 * Maps RegionSession entities to and from the REGION_SESSION SQLite table for the greenDAO base
 * class. It creates and drops the table, binds an entity's fields to statements, rebuilds entities
 * from cursor rows and writes the generated row id back after an insert. Column order is shared by
 * the Properties ordinals, the CREATE TABLE text, the 1-based bind indexes and the cursor offsets,
 * so all four must change together. Every method except the constructors and isEntityUpdateable
 * passes any exception, with a join point describing the call, to an exception-logging aspect and
 * then rethrows it unchanged; the static initializer fills in the join point parts first.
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

/** 
 * DAO for table "REGION_SESSION".
*/
public class RegionSessionDao extends AbstractDao<RegionSession, Long> {

    public static final String TABLENAME = "REGION_SESSION";

    /**
     * Properties of entity RegionSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and in a cursor row. Id is the only
         * primary-key property and maps to the "_id" column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The three Date properties are stored as INTEGER columns holding epoch milliseconds.
         */
        public final static Property EnteredAt = new Property(1, Date.class, "enteredAt", false, "ENTERED_AT");
        public final static Property ExitedAt = new Property(2, Date.class, "exitedAt", false, "EXITED_AT");
        public final static Property UploadedAt = new Property(3, Date.class, "uploadedAt", false, "UPLOADED_AT");
        public final static Property RegionMajor = new Property(4, Integer.class, "regionMajor", false, "REGION_MAJOR");
        public final static Property RegionMinor = new Property(5, Integer.class, "regionMinor", false, "REGION_MINOR");
        /**
         * RegionUUID, at ordinal 6, is read from cursor offset + 6 and bound at statement index 7.
         */
        public final static Property RegionUUID = new Property(6, String.class, "regionUUID", false, "REGION_UUID");
    };

    /**
     * Handed to every entity in attachEntity; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;

    static {
        // Runs at class initialisation, before any static method call or construction, so the join
        // point parts read by makeJP in each method are already set.
        initJoinPoints();
    }

    public RegionSessionDao(DaoConfig config) {
        super(config);
    }
    
    public RegionSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    private static org.aspectj.lang.JoinPoint.StaticPart createTableJoinPoint;
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Binds this call's arguments to the static part; the join point is built only for the
        // error report in the catch block.
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createTableJoinPoint, null, null, db, org.aspectj.runtime.internal.Conversions.booleanObject(ifNotExists));
        try {
            // With ifNotExists set, running this against an existing table is a no-op; otherwise
            // SQLite throws, and the exception is logged and rethrown.
            String constraint = ifNotExists? "IF NOT EXISTS ": "";
            // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite
            // assign the next row id.
            db.execSQL("CREATE TABLE " + constraint + "'REGION_SESSION' (" + //
                    "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                    "'ENTERED_AT' INTEGER," + // 1: enteredAt
                    "'EXITED_AT' INTEGER," + // 2: exitedAt
                    "'UPLOADED_AT' INTEGER," + // 3: uploadedAt
                    "'REGION_MAJOR' INTEGER," + // 4: regionMajor
                    "'REGION_MINOR' INTEGER," + // 5: regionMinor
                    "'REGION_UUID' TEXT);"); // 6: regionUUID
        } catch (Throwable ex) {
            // The handler only receives the exception; the rethrow below means callers still see
            // the original failure.
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }

    /** Drops the underlying database table. */
    private static org.aspectj.lang.JoinPoint.StaticPart dropTableJoinPoint;
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(dropTableJoinPoint, null, null, db, org.aspectj.runtime.internal.Conversions.booleanObject(ifExists));
        try {
            // For example, ifExists true gives "DROP TABLE IF EXISTS 'REGION_SESSION'", which does
            // not fail when the table is absent.
            String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REGION_SESSION'";
            db.execSQL(sql);
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }

    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart bindValuesJoinPoint;
    @Override
    protected void bindValues(SQLiteStatement stmt, RegionSession entity) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(bindValuesJoinPoint, this, this, stmt, entity);
        try {
            // The statement can be reused across entities. Clearing first means a null field below
            // is left as SQL NULL instead of keeping the previous entity's value.
            stmt.clearBindings();
     
            Long id = entity.getId();
            if (id != null) {
                // A null id stays unbound (NULL), which lets AUTOINCREMENT pick the key on insert.
                stmt.bindLong(1, id);
            }
     
            Date enteredAt = entity.getEnteredAt();
            if (enteredAt != null) {
                // Stores the Date as epoch milliseconds; for example, a Date of 1500 ms after the
                // epoch is written as 1500.
                stmt.bindLong(2, enteredAt.getTime());
            }
     
            Date exitedAt = entity.getExitedAt();
            if (exitedAt != null) {
                stmt.bindLong(3, exitedAt.getTime());
            }
     
            Date uploadedAt = entity.getUploadedAt();
            if (uploadedAt != null) {
                stmt.bindLong(4, uploadedAt.getTime());
            }
     
            Integer regionMajor = entity.getRegionMajor();
            if (regionMajor != null) {
                // The Integer is unboxed and widened to long for binding; readEntity reads it back
                // with getInt.
                stmt.bindLong(5, regionMajor);
            }
     
            Integer regionMinor = entity.getRegionMinor();
            if (regionMinor != null) {
                stmt.bindLong(6, regionMinor);
            }
     
            String regionUUID = entity.getRegionUUID();
            if (regionUUID != null) {
                stmt.bindString(7, regionUUID);
            }
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }

    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart attachEntityJoinPoint;
    @Override
    protected void attachEntity(RegionSession entity) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(attachEntityJoinPoint, this, this, entity);
        try {
            // The base class attaches first; the entity then gets this DAO's session, which may be
            // null.
            super.attachEntity(entity);
            entity.__setDaoSession(daoSession);
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }

    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart readKeyJoinPoint;
    @Override
    public Long readKey(Cursor cursor, int offset) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(readKeyJoinPoint, this, this, cursor, org.aspectj.runtime.internal.Conversions.intObject(offset));
        try {
            // Only the key column is read, at offset + 0, so a row can be matched to a cached
            // entity without building the whole object.
            return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }    

    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart readEntityJoinPoint;
    @Override
    public RegionSession readEntity(Cursor cursor, int offset) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(readEntityJoinPoint, this, this, cursor, org.aspectj.runtime.internal.Conversions.intObject(offset));
        try {
            // The offset lets this row's columns start anywhere in the cursor. With offset 3, id
            // comes from column 3 and regionUUID from column 9. A NULL column yields a null field,
            // and date columns are turned back into Date objects from their millisecond values.
            RegionSession entity = new RegionSession( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // enteredAt
                cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)), // exitedAt
                cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // uploadedAt
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // regionMajor
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // regionMinor
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // regionUUID
            );
            return entity;
            } catch (Throwable ex) {
                ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }

    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart readEntityIntoJoinPoint;
    @Override
    public void readEntity(Cursor cursor, RegionSession entity, int offset) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(readEntityIntoJoinPoint, this, this, new Object[] {cursor, entity, org.aspectj.runtime.internal.Conversions.intObject(offset)});
        try {
            // Overwrites every field of the existing entity, setting a field to null when its
            // column is NULL, so no stale value survives a refresh.
            entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
            entity.setEnteredAt(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
            entity.setExitedAt(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
            entity.setUploadedAt(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
            entity.setRegionMajor(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
            entity.setRegionMinor(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
            entity.setRegionUUID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }

    /** @inheritdoc */
     private static org.aspectj.lang.JoinPoint.StaticPart updateKeyAfterInsertJoinPoint;
    @Override
    protected Long updateKeyAfterInsert(RegionSession entity, long rowId) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(updateKeyAfterInsertJoinPoint, this, this, entity, org.aspectj.runtime.internal.Conversions.longObject(rowId));
        try {
            // The row id returned by SQLite becomes the entity's id, so the caller's object
            // matches the AUTOINCREMENT key that was assigned.
            entity.setId(rowId);
            return rowId;
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }
    
    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart getKeyJoinPoint;
    @Override
    public Long getKey(RegionSession entity) {
        org.aspectj.lang.JoinPoint _aroundJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getKeyJoinPoint, this, this, entity);
        try {
            // A null entity yields a null key instead of throwing; an entity that has not been
            // inserted also returns null through getId.
            if(entity != null) {
                return entity.getId();
            } else {
                return null;
            }
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(_aroundJoinPoint, ex);
            throw ex;
        }
    }    

    /** @inheritdoc */
    private static org.aspectj.lang.JoinPoint.StaticPart isEntityUpdateableJoinPoint;
    @Override    
    protected boolean isEntityUpdateable() {
        // The join point is built but not kept, and this method has no try block, so nothing here
        // reaches the exception handler.
        org.aspectj.runtime.reflect.Factory.makeJP(isEntityUpdateableJoinPoint, this, this);
        return true;
    }
 
    /**
     * Creates one static part per wrapped method, describing its name, declaring class, parameter
     * types and names, and return type. At each call, makeJP combines that part with the live
     * target and arguments.
     */
    private static void initJoinPoints() {
        // The factory is tied to this class and source name, so every static part it makes reports
        // RegionSessionDao as the declaring location.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("RegionSessionDao.java", RegionSessionDao.class);
        createTableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifNotExists", "", "void"), 47);
        dropTableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifExists", "", "void"), 60);
        bindValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "android.database.sqlite.SQLiteStatement:com.radiusnetworks.proximity.analytics.gen.RegionSession", "stmt:entity", "", "void"), 67);
        attachEntityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "attachEntity", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "com.radiusnetworks.proximity.analytics.gen.RegionSession", "entity", "", "void"), 107);
        readKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 114);
        readEntityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "android.database.Cursor:int", "cursor:offset", "", "com.radiusnetworks.proximity.analytics.gen.RegionSession"), 120);
        // The two readEntity overloads share a name, so they are told apart by their separate
        // fields and parameter lists.
        readEntityIntoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "android.database.Cursor:com.radiusnetworks.proximity.analytics.gen.RegionSession:int", "cursor:entity:offset", "", "void"), 135);
        updateKeyAfterInsertJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateKeyAfterInsert", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "com.radiusnetworks.proximity.analytics.gen.RegionSession:long", "entity:rowId", "", "java.lang.Long"), 147);
        getKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "com.radiusnetworks.proximity.analytics.gen.RegionSession", "entity", "", "java.lang.Long"), 154);
        isEntityUpdateableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isEntityUpdateable", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao", "", "", "", "boolean"), 164);
    }
}
