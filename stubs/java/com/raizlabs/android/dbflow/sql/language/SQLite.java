// Stand-in for DBFlow 3's SQLite (com.raizlabs.android.dbflow): entry point of DELETE statements.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {
    /** DELETE FROM the model's table; all rows unless where(...) narrows it. */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>(table, null);
    }
}
