package com.tm.netinfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Key/value settings read from the SDK config; each getter takes the value used while its key is
 * unset or holds another type.
 */
public class BaseSettings implements Cloneable {

    private HashMap<String, Object> values = new HashMap<>();

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public String getString(String key, String fallback) {
        Object value = get(key);
        return value instanceof String ? (String) value : fallback;
    }

    public boolean getBoolean(String key, boolean fallback) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public int getInt(String key, int fallback) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    public long getLong(String key, long fallback) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : fallback;
    }

    public double getDouble(String key, double fallback) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    public String[] getStringArray(String key, String[] fallback) {
        Object value = get(key);
        return value instanceof String[] ? (String[]) value : fallback;
    }

    public List getList(String key, List fallback) {
        Object value = get(key);
        return value instanceof List ? (List) value : fallback;
    }

    /** A copy with its own value map; the values themselves are shared. */
    @Override
    public synchronized BaseSettings clone() {
        try {
            BaseSettings copy = (BaseSettings) super.clone();
            copy.values = new HashMap<>((Map<String, Object>) values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
