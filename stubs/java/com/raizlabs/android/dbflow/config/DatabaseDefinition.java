// Stand-in for DBFlow 3's DatabaseDefinition (com.raizlabs.android.dbflow): one SQLite database file
// that the adapters of one model package share.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DatabaseDefinition {
    private final Context context;
    private final String name;
    private DatabaseWrapper database;

    DatabaseDefinition(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            database = new DatabaseWrapper(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
        }
        return database;
    }

    synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
