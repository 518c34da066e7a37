/*
 * Contract for a keyed cache with lookup, removal, key listing, bulk read, size, clear and flush.
 */
package storage;

import java.util.List;
import java.util.Map;

public interface Cache {
    List keys();

    void put(Object value);

    void clear();

    void flush();

    Object get(Object key);

    Map getAll();

    void remove(Object key);

    int size();
}
