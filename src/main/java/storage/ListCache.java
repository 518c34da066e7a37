/*
 * Cache that also accepts appended values and returns a list of count items through slice.
 */
package storage;

import java.util.List;

public interface ListCache extends Cache {
    void add(Object value);

    List slice(int count);
}
