// Stand-in for DBFlow 3's LongProperty (com.raizlabs.android.dbflow): a column holding long values.
package com.raizlabs.android.dbflow.sql.language.property;

public class LongProperty extends BaseProperty {
    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
