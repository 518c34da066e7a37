// Stand-in for DBFlow 3's FloatProperty (com.raizlabs.android.dbflow): a column holding float values.
package com.raizlabs.android.dbflow.sql.language.property;

public class FloatProperty extends BaseProperty {
    public FloatProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
