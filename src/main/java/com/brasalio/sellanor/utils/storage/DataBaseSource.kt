/*
 * Implements an expiring cache over a database DAO. Writes and deletes are queued on the
 * executor's disk IO thread. Reads run directly on the calling thread and compare each object's
 * age with the duration stored in that object.
 */
package com.brasalio.sellanor.utils.storage

import android.content.Context

import com.brasalio.sellanor.room_db.CachedObjectDao
import com.brasalio.sellanor.room_db.MVFDatabase
import com.brasalio.sellanor.utils.AppExecutor

class DataBaseSource<K : String, V : CachedObject>(
    private val context: Context,
    private val excutor: AppExecutor
) : ExpireCache<K, V> {
    /**
     * The DAO is fetched on first use. If the database or DAO is null, every operation does
     * nothing and get returns null.
     */
    private val dao: CachedObjectDao? by lazy {
        val variable = (MVFDatabase.getDatabase(context)?.cachedObjectDao())
        return@lazy variable
    }

    /**
     * The key is not used here: the object is inserted as it is, so get can find it only if its
     * own id matches the key.
     */
    override fun put(key: K, value: V) {
        excutor.diskIO.execute {
            dao?.insertNewObject(value as CachedObject)
        }
    }

    override fun get(key: K): V? {
        dao?.let {
            it.getCachedObjectById(key)?.let { cacheObject ->
                getIfNotExpired(key, cacheObject)?.let { cachedObject ->
                    return cachedObject
                }
            }
        }
        return null
    }


    private fun getIfNotExpired(key: K, cacheObject: CachedObject): V? {
        // Example: an object stored at 1000 with duration 500 is returned at 1400 and treated as
        // expired at 1500. A null timestamp or duration throws here.
        if ((System.currentTimeMillis() - cacheObject.timeStamp!!) < cacheObject.duration!!)
            return cacheObject as V

        // expired entries are removed in the background
        excutor.diskIO.execute { dao?.deleteCachedObject(key as String) }
        return null
    }

    override fun remove(key: K) {
        excutor.diskIO.execute { dao?.deleteCachedObject(key) }
    }


    override fun clear() {
        excutor.diskIO.execute { dao?.deletedAllCachedObjects() }

    }

}
