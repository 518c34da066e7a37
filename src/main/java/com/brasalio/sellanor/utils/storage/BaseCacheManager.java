/*
 * Holds one process-wide least-recently-used memory cache behind a lazily built singleton, and
 * answers the library callback that asks for the cached config service entry. The capacity is read
 * from the static size only when that single instance is constructed, so initializeCache must run
 * before the first getInstance to have any effect.
 */
package com.brasalio.sellanor.utils.storage;

import androidx.collection.LruCache;

import com.ixvoza.mcare.architecture.IMCareCache;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.libmodule.SMAPIHelper;

import java.util.HashMap;

public class BaseCacheManager<K, V> implements IMCareCache<K, V>, SMAPIHelper.CacheManagerCallback {

    private static BaseCacheManager baseCacheManager;
    /**
     * Static fields are set before any instance exists, so this reads 10 or the value last given
     * to initializeCache; later calls never resize an existing cache.
     */
    private LruCache<K, V> lruCache = new LruCache<>(maxSize);
    private static int maxSize = 10;

    private BaseCacheManager() {
    }


    public static void initializeCache(int size) {
        maxSize = size;
    }

    @SuppressWarnings("unchecked")
    public static synchronized BaseCacheManager getInstance() {
        if (baseCacheManager == null) {
            baseCacheManager = new BaseCacheManager();
        }
        return baseCacheManager;
    }

    @Override
    public V getEntry(K key) {
        return lruCache.get(key);
    }

    @Override
    public void putEntry(K key, V value) {

        // A null key or value is dropped without error.
        if (key != null && value != null)
            lruCache.put(key, value);
    }

    @Override
    public V removeEntry(K key) {
        return lruCache.remove(key);
    }


    @Override
    public boolean containsEntry(K key) {
        // Uses get, so a mere check also marks the entry as recently used.
        if (lruCache.get(key) != null)
            return true;
        else
            return false;
    }

    @Override
    public void clearCache() {
        lruCache.evictAll();
    }

    @SuppressWarnings("unchecked")
    public final void clearExcept(K... key) {
        // Iterates a copy, so removing from the live cache inside the loop is allowed.
        HashMap<K, V> keys = (HashMap<K, V>) lruCache.snapshot();
        for (K k : keys.keySet()) {
            if (!existIn(k, key)) {
                lruCache.remove(k);
            }
        }
    }

    private boolean existIn(K keyToFind, K[] keyList) {
        for (K key : keyList) {
            if (keyToFind.equals(key))
                return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getVfConfigServiceEntry() {
        // The key is the fully qualified class name string, looked up through the singleton rather
        // than this instance.
        return baseCacheManager.getEntry(VfConfigService.class.getName());
    }

}
