// Stand-in for DBFlow 3's IntProperty (com.raizlabs.android.dbflow): a column holding int values.
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends BaseProperty {
    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
