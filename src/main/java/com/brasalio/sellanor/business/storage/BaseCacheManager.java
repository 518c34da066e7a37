/*
 * Keeps one process-wide LRU cache behind the IMCareCache interface, backed by the support
 * library's LruCache. initializeCache must run before the first getInstance, because the
 * constructor reads the static maxSize only once. A later initializeCache does not resize a cache
 * that already exists. putEntry ignores null keys and values.
 */
package com.brasalio.sellanor.business.storage;

import android.support.v4.util.LruCache;

import com.ixvoza.mcare.architecture.IMCareCache;

import java.util.Set;

public class BaseCacheManager<K, V> implements IMCareCache<K, V> {
    private static BaseCacheManager baseCacheManager;
    private LruCache<K, V> lruCache;
    private static int maxSize;

    private BaseCacheManager() {
        lruCache = new LruCache<>(maxSize);
    }

    public static void initializeCache(int maxSize) {
        BaseCacheManager.maxSize = maxSize;
    }

    public static synchronized BaseCacheManager getInstance() {
        if (baseCacheManager == null) baseCacheManager = new BaseCacheManager();
        return baseCacheManager;
    }

    @Override
    public V getEntry(K key) {
        return lruCache.get(key);
    }

    @Override
    public void putEntry(K key, V value) {
        if (key != null && value != null)
            lruCache.put(key, value);
    }

    @Override
    public V removeEntry(K key) {
        return lruCache.remove(key);
    }

    @Override
    public boolean containsEntry(K key) {
        return lruCache.get(key) != null;
    }

    @Override
    public void clearCache() {
        lruCache.evictAll();
    }

    public void clearExcept(String key) {
        // Loops over a snapshot copy so that removing entries does not disturb the loop. Each key
        // is compared to the String argument with equals.
        Set<K> keys = lruCache.snapshot().keySet();
        for (K cacheKey : keys) {
            if (!cacheKey.equals(key))
                lruCache.remove(cacheKey);
        }
    }
}
