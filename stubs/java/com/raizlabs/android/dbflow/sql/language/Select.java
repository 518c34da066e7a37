// Stand-in for DBFlow 3's Select (com.raizlabs.android.dbflow): SELECT of the given columns (all
// without any) from a model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final String columns;

    public Select(IProperty... properties) {
        StringBuilder sql = new StringBuilder();
        for (IProperty property : properties) {
            sql.append(sql.length() > 0 ? "," : "").append(property.getCursorKey());
        }
        columns = properties.length == 0 ? "*" : sql.toString();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, columns);
    }
}
