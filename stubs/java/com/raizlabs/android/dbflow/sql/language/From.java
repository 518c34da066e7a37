// Stand-in for DBFlow 3's From and Where (com.raizlabs.android.dbflow): a SELECT or DELETE on one
// model's table with its WHERE conditions; it runs the statement and loads rows through the model's
// generated adapters. Condition values go to SQLite as arguments.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final Class<T> table;
    /** The selected columns; null for a DELETE. */
    private final String columns;
    private final ConditionGroup conditions = ConditionGroup.clause();

    From(Class<T> table, String columns) {
        this.table = table;
        this.columns = columns;
    }

    public From<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public From<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    /** The number of rows that match, whatever columns were selected. */
    public long count(DatabaseWrapper database) {
        Cursor cursor = query(database, "COUNT(*)", "");
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    /** The first matching row as a model, or null. */
    public T querySingle() {
        List<T> list = load(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> queryList() {
        return load("");
    }

    /** Fills the container from the first matching row; it stays as it was when none matches. */
    @SuppressWarnings("unchecked")
    public <M, C extends ModelContainer<M, ?>> C queryModelContainer(C container) {
        ModelContainerAdapter<T> adapter = FlowManager.getContainerAdapter(table);
        Cursor cursor = query(database(), columns, " LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                adapter.loadFromCursor(cursor, (ModelContainer<T, ?>) container);
            }
        } finally {
            cursor.close();
        }
        return container;
    }

    /** Runs a DELETE made by SQLite.delete. */
    public void execute() {
        if (columns != null) {
            throw new IllegalStateException("execute() runs a DELETE; a SELECT is run by its query methods");
        }
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(FlowManager.getTableName(table));
        List<String> args = appendWhere(sql);
        database().execSQL(sql.toString(), args.toArray());
    }

    private DatabaseWrapper database() {
        return FlowManager.getModelAdapter(table).getDatabaseDefinition().getWritableDatabase();
    }

    private List<T> load(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        Cursor cursor = query(adapter.getDatabaseDefinition().getWritableDatabase(), columns, limit);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private Cursor query(DatabaseWrapper database, String select, String limit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(select).append(" FROM ")
                .append(FlowManager.getTableName(table));
        List<String> args = appendWhere(sql);
        return database.rawQuery(sql.append(limit).toString(), args.toArray(new String[0]));
    }

    private List<String> appendWhere(StringBuilder sql) {
        List<String> args = new ArrayList<>();
        if (!conditions.isEmpty()) {
            conditions.appendTo(sql.append(" WHERE "), args);
        }
        return args;
    }
}
