package app.device

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import java.io.IOException
import java.util.UUID

/** Live [android.app.usage.StorageStatsManager]-backed implementation of [device.services.StorageStatsService]. */
class StorageStatsService(private val context: Context) : device.services.StorageStatsService {

    /**
     * StorageStatsManager exists only from API 26 (O). Below that the lazy holds null and every
     * query returns null.
     */
    private val storageStatsManagerLazy = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(StorageStatsManager::class.java)
        } else {
            null
        }
    }
    private val storageStatsManager: StorageStatsManager?
        get() = storageStatsManagerLazy.value

    /**
     * Storage stats for [uid] on the volume [storageUuid]; null when the manager is
     * unavailable or the query fails with an [IOException].
     */
    override fun queryStorageStatsForUid(storageUuid: UUID, uid: Int): StorageStats? =
        try {
            // A volume UUID that cannot be read surfaces as IOException and is mapped to null
            // below.
            storageStatsManager?.queryStatsForUid(storageUuid, uid)
        } catch (e: IOException) {
            null
        }
}
