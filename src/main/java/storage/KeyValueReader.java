/*
 * Single-method lookup that returns the object stored under a string key.
 */
package storage;

public interface KeyValueReader {
    Object read(String key);
}
