/*
 * Sets up and tears down the SQLite schema for the analytics entities and hands out DAO sessions
 * over one database. The constructor registers four DAO classes with the base class. Each
 * newSession call builds a DaoSession from that same database and from the config map those
 * registrations filled. The static createAllTables and dropAllTables run each DAO's own DDL in a
 * fixed order, and the OpenHelper subclasses call them when Android's SQLiteOpenHelper creates or
 * upgrades the database file. Every method other than the constructors passes any Throwable, with
 * a JoinPoint describing the call, to ExceptionHandler and then rethrows it unchanged.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base class and SQLiteOpenHelper. A database whose stored version is lower
     * than this gets onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
		// The JoinPoint is built before the work so the catch block can report which call failed
		// and with which arguments; the boolean is boxed because the factory takes Objects.
		JoinPoint jp = Factory.makeJP(createAllTablesJoinPoint, null, null, db, Conversions.booleanObject(ifNotExists));
		try {
			// With ifNotExists false, an existing table makes its CREATE throw and stops the
			// sequence partway, and tables created earlier in the list stay.
			RegionSessionDao.createTable(db, ifNotExists);
			BeaconSessionDao.createTable(db, ifNotExists);
			EventDao.createTable(db, ifNotExists);
			GeoRegionSessionDao.createTable(db, ifNotExists);
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart createAllTablesJoinPoint;
	
	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
		JoinPoint jp = Factory.makeJP(dropAllTablesJoinPoint, null, null, db, Conversions.booleanObject(ifExists));
		try {
			// With ifExists true a missing table is skipped; with false the first missing one
			// throws and leaves the later tables in place.
			RegionSessionDao.dropTable(db, ifExists);
			BeaconSessionDao.dropTable(db, ifExists);
			EventDao.dropTable(db, ifExists);
			GeoRegionSessionDao.dropTable(db, ifExists);
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	private static final JoinPoint.StaticPart dropAllTablesJoinPoint;
	
	static {
		Factory factory = new Factory("DaoMaster.java", DaoMaster.class);
		createAllTablesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createAllTables", "com.radiusnetworks.proximity.analytics.gen.DaoMaster", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifNotExists", "", "void"), 21);
		dropAllTablesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dropAllTables", "com.radiusnetworks.proximity.analytics.gen.DaoMaster", "android.database.sqlite.SQLiteDatabase:boolean", "db:ifExists", "", "void"), 29);
	}
	
	private static final JoinPoint.StaticPart newSessionJoinPoint;
	private static final JoinPoint.StaticPart newSessionWithTypeJoinPoint;

    /**
     * Registration has to happen here so that daoConfigMap holds a config for each of the four
     * DAOs before any session is created from it.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RegionSessionDao.class);
        registerDaoClass(BeaconSessionDao.class);
        registerDaoClass(EventDao.class);
        registerDaoClass(GeoRegionSessionDao.class);
    }

	@Override
	public DaoSession newSession() {
		JoinPoint jp = Factory.makeJP(newSessionJoinPoint, this, this);
		try {
			// Each call returns a new session that shares this master's database and DAO configs
			// and uses the session identity scope.
			return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	@Override
	public DaoSession newSession(IdentityScopeType type) {
		JoinPoint jp = Factory.makeJP(newSessionWithTypeJoinPoint, this, this, type);
		try {
			return new DaoSession(db, type, daoConfigMap);
		}
		catch (Throwable t) {
			ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
			throw t;
		}
	}
	
	static {
		Factory factory = new Factory("DaoMaster.java", DaoMaster.class);
		newSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.radiusnetworks.proximity.analytics.gen.DaoMaster", "", "", "", "com.radiusnetworks.proximity.analytics.gen.DaoSession"), 71);
		newSessionWithTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.radiusnetworks.proximity.analytics.gen.DaoMaster", "de.greenrobot.dao.identityscope.IdentityScopeType", "type", "", "com.radiusnetworks.proximity.analytics.gen.DaoSession"), 75);
	}
	
	/**
	 * Left abstract because onUpgrade, which SQLiteOpenHelper requires, is not implemented here;
	 * subclasses decide how to migrate.
	 */
	public static abstract class OpenHelper extends SQLiteOpenHelper {
		
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

		@Override
        public void onCreate(SQLiteDatabase db) {
			JoinPoint jp = Factory.makeJP(onCreateJoinPoint, this, this, db);
			try {
				Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
				// Passing false fits because SQLiteOpenHelper calls onCreate only when the
				// database has no stored version yet, so the tables are not expected to exist.
				createAllTables(db, false);
			}
			catch (Throwable t) {
				ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
				throw t;
			}
		}
		
		private static final JoinPoint.StaticPart onCreateJoinPoint;
		
		static {
			Factory factory = new Factory("DaoMaster.java", OpenHelper.class);
			onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.radiusnetworks.proximity.analytics.gen.DaoMaster$OpenHelper", "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 43);
		}
		
	}
	
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

		@Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			JoinPoint jp = Factory.makeJP(onUpgradeJoinPoint, this, this, new Object[] { db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion) });
			try {
				Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
				// Every stored row is lost. For example, going from version 6 to 7 drops all four
				// tables and recreates them empty. Passing true avoids a failure when a table was
				// never created.
				dropAllTables(db, true);
				// Reuses OpenHelper.onCreate so the new tables match createAllTables exactly; a
				// failure there is logged by onCreate and then again here.
				onCreate(db);
			}
			catch (Throwable t) {
				ExceptionHandler.aspectOf().ExceptionLogging(jp, t);
				throw t;
			}
		}
		
		private static final JoinPoint.StaticPart onUpgradeJoinPoint;
		
		static {
			Factory factory = new Factory("DaoMaster.java", DevOpenHelper.class);
			onUpgradeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpgrade", "com.radiusnetworks.proximity.analytics.gen.DaoMaster$DevOpenHelper", "android.database.sqlite.SQLiteDatabase:int:int", "db:oldVersion:newVersion", "", "void"), 56);
		}
		
    }
}
