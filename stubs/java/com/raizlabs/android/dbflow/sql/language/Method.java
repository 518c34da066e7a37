// Stand-in for DBFlow 3's Method (com.raizlabs.android.dbflow): an SQL function used as a column.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method implements IProperty {
    private final String expression;

    private Method(String expression) {
        this.expression = expression;
    }

    /** COUNT over the given columns, or COUNT(*) without any. */
    public static Method count(IProperty... properties) {
        StringBuilder sql = new StringBuilder("COUNT(");
        for (int i = 0; i < properties.length; i++) {
            sql.append(i > 0 ? "," : "").append(properties[i].getCursorKey());
        }
        return new Method(sql.append(properties.length == 0 ? "*)" : ")").toString());
    }

    @Override
    public String getCursorKey() {
        return expression;
    }
}
