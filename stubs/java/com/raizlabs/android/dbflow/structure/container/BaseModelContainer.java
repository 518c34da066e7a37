// Stand-in for DBFlow 3's BaseModelContainer (com.raizlabs.android.dbflow): a ModelContainer over a map
// from column name to value.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BaseModelContainer<T> implements ModelContainer<T, Map<String, Object>> {
    private final Class<T> table;
    private final Map<String, Object> data;

    public BaseModelContainer(Class<T> table, Map<String, Object> data) {
        this.table = table;
        this.data = data;
    }

    @Override
    public void put(String columnName, Object value) {
        data.put(columnName, value);
    }

    @Override
    public void putDefault(String columnName) {
        Class<?> type = FlowManager.getContainerAdapter(table).columnMap.get(columnName);
        put(columnName, type != null && type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null);
    }

    @Override
    public Object getValue(String columnName) {
        return data.get(columnName);
    }

    @Override
    public String getStringValue(String columnName) {
        Object value = data.get(columnName);
        return value == null ? null : value.toString();
    }

    /** The value as a number: a Boolean as 1 or 0, a Date as its epoch milliseconds. */
    private Number number(String columnName) {
        Object value = data.get(columnName);
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value == null ? null : value instanceof Number ? (Number) value : Double.valueOf(value.toString());
    }

    @Override
    public float getFltValue(String columnName) {
        Number value = number(columnName);
        return value == null ? 0f : value.floatValue();
    }

    @Override
    public long getLngValue(String columnName) {
        Number value = number(columnName);
        return value == null ? 0L : value.longValue();
    }

    @Override
    public Long getLongValue(String columnName) {
        Number value = number(columnName);
        return value == null ? null : value.longValue();
    }

    @Override
    public int getIntValue(String columnName) {
        Number value = number(columnName);
        return value == null ? 0 : value.intValue();
    }

    @Override
    public double getDbleValue(String columnName) {
        Number value = number(columnName);
        return value == null ? 0d : value.doubleValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <M> ModelContainer<M, ?> getInstance(Object value, Class<M> modelClass) {
        if (value == null || value instanceof ModelContainer) {
            return (ModelContainer<M, ?>) value;
        }
        if (value instanceof Map) {
            return new BaseModelContainer<>(modelClass, (Map<String, Object>) value);
        }
        return FlowManager.getContainerAdapter(modelClass).toForeignKeyContainer(modelClass.cast(value));
    }

    @Override
    public Map<String, Object> newDataInstance() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }
}
