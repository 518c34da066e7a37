/*
 * Downloads a config by id through the repository. When the downloaded core.config.id is higher
 * than the base config's, it stores the raw frame in ro_core_rem.cfg and merges again. An app
 * version change deletes that file.
 */
package app.config2

import android.content.Context
import app.core.VersionChangeListener
import com.tm.netinfo.FileStore
import org.json.JSONObject

/**
 * Core Configuration Updater
 * Fetches latest core remote configuration from server
 */
internal class RemoteConfigUpdater(
    private val repository: LongEncoder,
    private val context: Context,
    private val tmConfiguration: CoreConfig
) : VersionChangeListener {

    fun updateIfNewer(configId: Long) {
        // Ids not above ConfigManager.currentId are skipped before any download.
        if (configId <= ConfigManager.currentId) return
        val data = repository.encode(configId) ?: return
        val remoteJson = ConfigCodec.decodeWithDefaultCodec(data)
        if (isNewerThan(remoteJson, tmConfiguration)) {
            FileStore.deleteFile(context, "ro_core_rem.cfg")
            // The raw frame is stored, not the decoded JSON, so readLocalConfig decodes it again.
            FileStore.writeFile(data, "ro_core_rem.cfg", 0)
            // Runs for its update of ConfigManager.currentId to the stored config's id.
            ConfigManager.mergeRemoteConfig(context, tmConfiguration)
        }
    }

    override fun onVersionChanged(oldVersion: Int, newVersion: Int) {
        FileStore.deleteFile(context, "ro_core_rem.cfg")
    }

    companion object {
        fun isNewerThan(remoteConfig: JSONObject, tmConfiguration: CoreConfig): Boolean {
            return remoteConfig.readConfigId() > tmConfiguration.configId
        }

        private fun JSONObject.readConfigId(): Long {
            // A missing id reads as -1, which is never newer than a base configId of -1 or more.
            return optLong("core.config.id", -1L)
        }
    }

}
