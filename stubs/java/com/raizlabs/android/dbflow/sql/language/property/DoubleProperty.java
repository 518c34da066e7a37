// Stand-in for DBFlow 3's DoubleProperty (com.raizlabs.android.dbflow): a column holding double values.
package com.raizlabs.android.dbflow.sql.language.property;

public class DoubleProperty extends BaseProperty {
    public DoubleProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
