/*
 * Two-level cache of CachedObject entries keyed by string. The memory level is a TimedCache, which
 * drops expired entries when they are read. The disk level is a DataBaseSource, and it serves
 * reads only when the caching config enables disk caching. Reads prefer memory, while removals and
 * clears always reach both levels.
 */
package com.brasalio.sellanor.utils.storage;

import android.content.Context;

import com.brasalio.sellanor.business.model.api.config.VfServiceCachingConfigModel;
import com.brasalio.sellanor.room_db.CachedObjectDao;
import com.brasalio.sellanor.room_db.MVFDatabase;
import com.brasalio.sellanor.utils.AppExecutor;

import java.util.List;

public class CacheRepository<K extends String, V extends CachedObject> implements ExpireCache<K, V> {

    private TimedCache lruCache;
    private DataBaseSource dataBase;
    public static CacheRepository cacheRepository;
    private VfServiceCachingConfigModel serviceCachingModel;

    CachedObjectDao cachedObjectDao;

    private CacheRepository(Context context, VfServiceCachingConfigModel serviceCachingModel, int maxCacheSize) {
        lruCache = new TimedCache(maxCacheSize);
        this.serviceCachingModel = serviceCachingModel;
        dataBase = new DataBaseSource<>(context, new AppExecutor());
        cachedObjectDao = MVFDatabase.Companion.getDatabase(context).cachedObjectDao();
    }

    /**
     * Only the first call's context, config and size take effect; later calls ignore their
     * arguments, so config changes must go through setServiceCachingModel.
     */
    public static CacheRepository getInstance(Context context, VfServiceCachingConfigModel serviceCachingModel, int maxCacheSize) {
        if (cacheRepository == null) {
            cacheRepository = new CacheRepository(context, serviceCachingModel, maxCacheSize);
            return cacheRepository;
        } else {
            return cacheRepository;
        }
    }

    public void setServiceCachingModel(VfServiceCachingConfigModel serviceCachingModel) {
        this.serviceCachingModel = serviceCachingModel;
    }

    @Override
    public void put(K key, V object) {
        // With disk caching off, an entry lives only in memory and is gone once it expires or is
        // evicted.
        if (serviceCachingModel.isDiskCachingEnabled()) {
            dataBase.put(key, object);
            lruCache.put(key, object);
        } else {
            lruCache.put(key, object);
        }
    }

    @Override
    public V get(K key) {
        if (key == null) {
            return null;
        }

        CachedObject memory = null;
        // TimedCache.get returns null for an expired entry and removes it, so only live entries
        // come from memory.
        if (lruCache.get(key) != null)
            memory = (CachedObject) lruCache.get(key);

        CachedObject disk = dataBase.get(key);
        if (!serviceCachingModel.isDiskCachingEnabled())
            return (V) memory;

        // Memory wins when both levels hold the key; disk answers only on a memory miss.
        return memory == null ? (V) disk : (V) memory;
    }

    @Override
    public void remove(K key) {
        // Both levels are cleared whatever the disk setting, so entries written while it was on
        // are removed too.
        lruCache.remove(key);
        dataBase.remove(key);
    }

    public void removeBulk(List<K> keys) {
        for (int index = 0; index < keys.size(); index++) {
            remove(keys.get(index));
        }
    }

    @Override
    public void clear() {
        lruCache.clear();
        dataBase.clear();
    }
}
