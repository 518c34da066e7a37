// Stand-in for DBFlow 3's Condition (com.raizlabs.android.dbflow): "column = value", the value passed
// as a query argument.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Date;
import java.util.List;

public class Condition implements SQLCondition {
    private final String column;
    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        if (value == null) {
            sql.append(column).append(" IS NULL");
            return;
        }
        sql.append(column).append("=?");
        if (value instanceof Date) {
            args.add(String.valueOf(((Date) value).getTime()));
        } else if (value instanceof Boolean) {
            args.add((Boolean) value ? "1" : "0");
        } else {
            args.add(String.valueOf(value));
        }
    }
}
