package com.brasalio.sellanor.utils.storage;

import androidx.collection.LruCache;

/**
 * A utility class to store and retrieve cached data which is valid only for a specified period of time.
 * This class uses an LruCache to store the data and new data can be added with a timestamp. When the data is retrieved
 * using the same key (Id), either the data will be returned if not expired or it will return null and removes the
 * data from the cache.
 * @param <K>
 * @param <V>
 */
public class TimedCache<K, V> implements ExpireCache<K, V> {

    private LruCache mLruCache;

    public TimedCache(int size) {
        mLruCache = new LruCache(size);
    }

    @Override
    public void put(K key, V cachedObject) {
        if (key != null && cachedObject != null)
            mLruCache.put(key, cachedObject);
    }

    @Override
    public V get(K key) {

        if (!isValidKey(key)) {
            return null;
        }
        CachedObject cachedObject = (CachedObject) mLruCache.get(key);

        if (cachedObject == null) {
            return null;
        }

        return getIfNotExpired(key, System.currentTimeMillis() - cachedObject.getTimeStamp(), cachedObject.getDuration()
        );
    }

    @Override
    public void remove(K key) {
        if (key != null) {
            mLruCache.remove(key);
        }
    }

    @Override
    public void clear() {
        mLruCache.evictAll();
    }

    public synchronized V getIfNotExpired(K key, long timeElapsedToApiCall, long defaultCachedDuration) {
        /*
         * The data will be retrieved only if the period of time elapsed between the last api call and now is not more than the expiry period
         */
        if (timeElapsedToApiCall <= defaultCachedDuration) {
            return (V) mLruCache.get(key);
        } else {
            /*
             * When the expired duration is reached, the key and data will be removed from the cache
             */
            remove(key);
            return null;
        }
    }

    public boolean isValidKey(K key) {
        return (key != null);
    }

}
