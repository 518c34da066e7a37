/*
 * Manages one SQLite database file that holds a single "sessions" table, through the lifecycle of
 * Android's SQLiteOpenHelper. The helper calls onCreate when the file is first made and onUpgrade
 * when the stored version is older than DATABASE_VERSION. An upgrade drops the table and rebuilds
 * it, so every stored row is lost. Both callbacks build a join point that describes the call. If
 * anything throws, they hand it to ExceptionHandler for logging and then rethrow the same
 * throwable.
 */
package com.radiusnetworks.statuskit.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An interface to an Android SQLite Sessions database.
 */
public class SQLiteSessionsDatabase extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper run onUpgrade on existing files, which wipes the
     * sessions table.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "tracked_sessions.db";

    private static final String TAG = "SQLiteSessionsDatabase";
    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";
    private static final String COMMA_SEP = ",";
    /**
     * The type constants start with a space, so concatenation yields text such as "team_id
     * INTEGER". The _id column, declared INTEGER PRIMARY KEY, becomes SQLite's rowid alias.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + "sessions" + " (" +
                    "_id" + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    "team_id" + TYPE_INTEGER + COMMA_SEP +
                    "identifiers" + TYPE_TEXT + COMMA_SEP +
                    "hash_code" + TYPE_INTEGER + COMMA_SEP +
                    "type_code" + TYPE_INTEGER + COMMA_SEP +
                    "battery_level" + TYPE_INTEGER + COMMA_SEP +
                    "hardware_address" + TYPE_TEXT + COMMA_SEP +
                    "first_detected_at" + TYPE_INTEGER + COMMA_SEP +
                    "last_detected_at" + TYPE_INTEGER +
                    ")";
    /**
     * IF EXISTS keeps the drop from failing when the table was never created.
     */
    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + "sessions";

    static {
        // Runs once when the class loads. The two fields below have no initializers, so the values
        // assigned here are not reset by their later declarations.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onUpgradeJoinPoint;
    /**
     * Each static part records the method's modifiers, declaring type, parameter types and names,
     * and return type, for use when an exception is logged.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SQLiteSessionsDatabase.java", SQLiteSessionsDatabase.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.radiusnetworks.statuskit.db.SQLiteSessionsDatabase", "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 86);
        onUpgradeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpgrade", "com.radiusnetworks.statuskit.db.SQLiteSessionsDatabase", "android.database.sqlite.SQLiteDatabase:int:int", "db:oldVersion:newVersion", "", "void"), 116);
    }

    public SQLiteSessionsDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Pairs the static part with this instance and the db argument, so the log entry
        // identifies the failing call.
        JoinPoint makeJP = Factory.makeJP(onCreateJoinPoint, this, this, db);
        try {
            db.execSQL(SQL_CREATE_ENTRIES);
        } catch (Throwable e) {
            // The throwable is logged first and then rethrown unchanged, so callers see the same
            // failure they would see without the handler.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The int arguments are boxed through Conversions because the join point holds its
        // arguments as Objects.
        JoinPoint makeJP = Factory.makeJP(onUpgradeJoinPoint, this, this, new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)});
        try {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            // The drop must come before onCreate, or CREATE TABLE would fail because the table
            // still exists.
            db.execSQL(SQL_DELETE_ENTRIES);
            // onCreate logs and rethrows on its own, so a failure here is logged once by onCreate
            // and again by this method's handler.
            onCreate(db);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
