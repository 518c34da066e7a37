// Stand-in for DBFlow 3's BaseProperty (com.raizlabs.android.dbflow): a named column of a model's table
// that builds "column = value" conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public abstract class BaseProperty implements IProperty {
    private final String columnName;

    /** The table is not kept: the query it is used in names the table. */
    protected BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Condition eq(Object value) {
        return new Condition(getCursorKey(), value);
    }

    public Condition is(Object value) {
        return eq(value);
    }
}
