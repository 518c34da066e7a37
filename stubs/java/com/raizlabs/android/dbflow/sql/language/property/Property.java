// Stand-in for DBFlow 3's Property (com.raizlabs.android.dbflow): a column holding values of type T.
package com.raizlabs.android.dbflow.sql.language.property;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
