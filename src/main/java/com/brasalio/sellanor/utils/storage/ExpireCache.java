package com.brasalio.sellanor.utils.storage;

/**
 * Common operations of a key-value cache
 * @param <K>
 * @param <V>
 */

public interface ExpireCache<K, V> {

    /**
     * Add K and V to the Cache
     * @param key Key to be inserted with
     * @param cachedObject Object to be identified by above key
     */
    void put(K key, V cachedObject);

    /**
     * @param key Key for detecting request in cache
     * @return value of key
     */
    V get(K key);

    /**
     * Remove K and belonging V from the Cache
     * @param key Key for Cached object
     */
    void remove(K key);

    /**
     * Empty the cache
     */
    void clear();
}
