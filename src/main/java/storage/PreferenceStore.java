/*
 * Named, prefixable store of string values read and written by key, with a clear operation.
 */
package storage;

public interface PreferenceStore {
    void setName(String name);

    void setPrefix(String prefix);

    void putValue(String key, String value);

    String getValue(String key);

    String getName();

    String getPrefix();

    void clear();
}
