/*
 * Maps Event objects to rows of the EVENT table and back for greenDAO. createTable and dropTable
 * issue the DDL that DaoMaster runs. bindValues writes an entity's fields into a prepared
 * statement, the readKey and readEntity methods rebuild values from a cursor, and
 * updateKeyAfterInsert copies the database-assigned row id back into the entity. All of these
 * depend on one column order, which the Properties ordinals, the CREATE statement, the bind
 * indexes and the cursor offsets must share, so they have to be changed together. Each method
 * apart from the constructors and isEntityUpdateable logs any Throwable through ExceptionHandler
 * with a JoinPoint for the call and rethrows it.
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
 * DAO for table "EVENT".
*/
public class EventDao extends AbstractDao<Event, Long> {
	
	public static final String TABLENAME = "EVENT";

    /**
     * Properties of entity Event.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal fixes each column's position: the bind index is ordinal + 1 and the cursor
         * column is offset + ordinal. Only Id is flagged as the primary key, and it maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TriggeredAt = new Property(1, Date.class, "triggeredAt", false, "TRIGGERED_AT");
        public final static Property UploadedAt = new Property(2, Date.class, "uploadedAt", false, "UPLOADED_AT");
        public final static Property EventType = new Property(3, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property EventDetails = new Property(4, String.class, "eventDetails", false, "EVENT_DETAILS");
    };


    public EventDao(DaoConfig config) {
        super(config);
    }
    
    public EventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		JoinPoint jp = Factory.makeJP(createTableJoinPoint, null, null, db, Conversions.booleanObject(ifNotExists));
		try {
			String constraint = ifNotExists ? "IF NOT EXISTS " : "";
			// Dates go into INTEGER columns, and every column but _id allows NULL. Because _id is
			// INTEGER PRIMARY KEY, inserting NULL there makes SQLite choose the id, and
			// AUTOINCREMENT keeps it from reusing the ids of deleted rows.
			db.execSQL("CREATE TABLE " + constraint + "'EVENT' (" +
					"'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
					"'TRIGGERED_AT' INTEGER," + // 1: triggeredAt
					"'UPLOADED_AT' INTEGER," + // 2: uploadedAt
					"'EVENT_TYPE' TEXT," + // 3: eventType
					"'EVENT_DETAILS' TEXT);"); // 4: eventDetails
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart createTableJoinPoint;
	
	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		JoinPoint jp = Factory.makeJP(dropTableJoinPoint, null, null, db, Conversions.booleanObject(ifExists));
		try {
			// With ifExists false this throws when the table is absent, for instance if
			// createTable never ran on this database.
			String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EVENT'";
			db.execSQL(sql);
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart dropTableJoinPoint;
	
	@Override
	protected void bindValues(SQLiteStatement stmt, Event entity) {
		JoinPoint jp = Factory.makeJP(bindValuesJoinPoint, this, this, stmt, entity);
		try {
			// Resets every parameter to NULL first, so a field left null below stays NULL rather
			// than keeping a value bound for an earlier entity if the statement is reused.
			stmt.clearBindings();

			Long id = entity.getId();
			// A null id leaves parameter 1 NULL so SQLite assigns the key on insert; an id that is
			// set is written as given.
			if (id != null) {
				stmt.bindLong(1, id);
			}

			Date triggeredAt = entity.getTriggeredAt();
			if (triggeredAt != null) {
				// Stored as milliseconds since the epoch: a Date one second after the epoch binds
				// 1000, which readEntity turns back into new Date(1000).
				stmt.bindLong(2, triggeredAt.getTime());
			}

			Date uploadedAt = entity.getUploadedAt();
			if (uploadedAt != null) {
				stmt.bindLong(3, uploadedAt.getTime());
			}

			String eventType = entity.getEventType();
			if (eventType != null) {
				stmt.bindString(4, eventType);
			}

			String eventDetails = entity.getEventDetails();
			if (eventDetails != null) {
				stmt.bindString(5, eventDetails);
			}
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart bindValuesJoinPoint;

	@Override
	public Long readKey(Cursor cursor, int offset) {
		JoinPoint jp = Factory.makeJP(readKeyJoinPoint, this, this, cursor, Conversions.intObject(offset));
		try {
			// isNull is checked first so that a NULL _id comes back as null rather than as a
			// number.
			return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart readKeyJoinPoint;    

    @Override
    public Event readEntity(Cursor cursor, int offset) {
		JoinPoint jp = Factory.makeJP(readEntityJoinPoint, this, this, cursor, Conversions.intObject(offset));
		try {
			// Columns are read at offset plus the Properties ordinal. With offset 3, id comes from
			// column 3 and eventDetails from column 7. Each NULL column becomes a null field.
			Event entity = new Event(
					cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
					cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // triggeredAt
					cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)), // uploadedAt
					cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventType
					cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // eventDetails
			);
			return entity;
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart readEntityJoinPoint;

    @Override
    public void readEntity(Cursor cursor, Event entity, int offset) {
		JoinPoint jp = Factory.makeJP(readEntityFromCursorJoinPoint, this, this, new Object[] { cursor, entity, Conversions.intObject(offset) });
		try {
			// Overwrites every field of the given entity, setting a field to null where its column
			// is NULL, so no value from the entity's earlier state survives.
			entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
			entity.setTriggeredAt(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
			entity.setUploadedAt(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
			entity.setEventType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
			entity.setEventDetails(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart readEntityFromCursorJoinPoint;
     
    @Override
    protected Long updateKeyAfterInsert(Event entity, long rowId) {
		JoinPoint jp = Factory.makeJP(updateKeyAfterInsertJoinPoint, this, this, entity, Conversions.longObject(rowId));
		try {
			// The row id SQLite returns equals _id because _id is an INTEGER PRIMARY KEY, so this
			// aligns the entity's id with the stored row.
			entity.setId(rowId);
			return rowId;
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart updateKeyAfterInsertJoinPoint;
    
    @Override
    public Long getKey(Event entity) {
		JoinPoint jp = Factory.makeJP(getKeyJoinPoint, this, this, entity);
		try {
			// A null entity yields a null key instead of throwing.
			if(entity != null) {
				return entity.getId();
			} else {
				return null;
			}
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
    }      
    
	private static final JoinPoint.StaticPart getKeyJoinPoint;

    @Override    
    protected boolean isEntityUpdateable() {
    	Factory.makeJP(isEntityUpdateableJoinPoint, this, this);
		return true;
    }
    
	private static final JoinPoint.StaticPart isEntityUpdateableJoinPoint;
	
	static {
		// Runs once when the class loads, before any method can build a JoinPoint from these
		// descriptors; each descriptor names the method and parameter types it stands for.
		Factory factory = new Factory("EventDao.java", EventDao.class);
		createTableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createTable", "com.radiusnetworks.proximity.analytics.gen.EventDao", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifNotExists", "", "void"), 42);
		dropTableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropTable", "com.radiusnetworks.proximity.analytics.gen.EventDao", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifExists", "", "void"), 53);
		bindValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "bindValues", "com.radiusnetworks.proximity.analytics.gen.EventDao", "android.database.sqlite.SQLiteStatement:com.radiusnetworks.proximity.analytics.gen.Event", "stmt:entity", "", "void"), 60);
		readKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readKey", "com.radiusnetworks.proximity.analytics.gen.EventDao", "android.database.Cursor:int", "cursor:offset", "", "java.lang.Long"), 91);
		readEntityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.radiusnetworks.proximity.analytics.gen.EventDao", "android.database.Cursor:int", "cursor:offset", "", "com.radiusnetworks.proximity.analytics.gen.Event"), 97);
		readEntityFromCursorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readEntity", "com.radiusnetworks.proximity.analytics.gen.EventDao", "android.database.Cursor:com.radiusnetworks.proximity.analytics.gen.Event:int", "cursor:entity:offset", "", "void"), 110);
		updateKeyAfterInsertJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateKeyAfterInsert", "com.radiusnetworks.proximity.analytics.gen.EventDao", "com.radiusnetworks.proximity.analytics.gen.Event:long", "entity:rowId", "", "java.lang.Long"), 120);
		getKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.radiusnetworks.proximity.analytics.gen.EventDao", "com.radiusnetworks.proximity.analytics.gen.Event", "entity", "", "java.lang.Long"), 127);
		isEntityUpdateableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isEntityUpdateable", "com.radiusnetworks.proximity.analytics.gen.EventDao", "", "", "", "boolean"), 137);
	}
	
}
