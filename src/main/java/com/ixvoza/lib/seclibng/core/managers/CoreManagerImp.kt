/*
 * Runs the core startup configuration flow. Construction requests the home document. A successful
 * response stores its links, fetches settings when the last check is a week old or missing, and
 * then sends a broadcast to other modules. Settings responses are written to the verbose log as
 * JSON, then saved with a check timestamp and retry policy on the coroutine dispatcher. Naming
 * calls go to the wrapped names manager, and an inactive status cancels pending network calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.core.managers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.core.interfaces.CoreManager
import com.ixvoza.lib.seclibng.core.interfaces.CoreNetworkManager
import com.ixvoza.lib.seclibng.core.interfaces.CoreStorageManager
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager
import com.ixvoza.lib.seclibng.utilities.launchCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.Calendar

internal class CoreManagerImp(
    private val logger: Logger,
    private val broadcastSender: BroadcastSender,
    private val packageName: String,
    private val customNamesManager: CustomNamesManager,
    private val coreStorageManager: CoreStorageManager,
    private val coreNetworkManager: CoreNetworkManager,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoreManager, CustomNamesManager by customNamesManager {

    companion object {
        private const val TAG = "CoreManagerImp"
    }

    init {
        // All constructor properties are assigned before this block runs, so the home-document
        // request can start immediately when the instance is built.
        getHomeDocApi()
    }

    private fun logException(message: String) = logger.logException(TAG, message)

    private fun logVerbose(message: String) = logger.logVerbose(TAG, message)

    private fun notifyOtherModules() {
        broadcastSender.sendBroadcast(packageName, "notify-homedoc-received")
    }

    private fun saveHomeDoc(links: Map<String, String>) {
        coreStorageManager.saveUrls(links)
    }

    internal suspend fun checkSettings() {
        try {
            val lastSettingCheckTime = coreStorageManager.getLastSettingCheckTime()
            //max 1 week
            if (DateHelper.getDaysNumber(lastSettingCheckTime) > 6 || lastSettingCheckTime == 0L)
                getSettingsApi()
            else
                logVerbose("Settings retrieved less than 7 days ago")
        } catch (e: Exception) {
            // Failures are logged and not rethrown, so onHomeDocRetrieved still reaches
            // notifyOtherModules.
            logException(e.toString())
        }
    }

    override fun onSmapiStatusChanged(active: Boolean) {
        // Only deactivation acts here; reactivation starts no new request.
        if (!active)
            coreNetworkManager.cancelPendingApis()
    }

    internal fun getHomeDocApi() {
        coreNetworkManager.getHomeDoc(
            error = { logException("Error loading Home doc ${it.message}") },
            success = { onHomeDocRetrieved(it) }
        )
    }

    internal fun getSettingsApi() {
        val settingsUrl: String? = coreStorageManager.getSettingsUrl()
        if (settingsUrl == null)
            logException("Settings URL is null")
        else
            coreNetworkManager.getSettings(
                settingsUrl = settingsUrl,
                error = { logException("Exception occurred on SettingsDownload ${it.message}") },
                success = { onSettingsRetrieved(it) }
            )
    }

    override fun setActivityName(activity: Class<out Activity>, name: String) {
        customNamesManager.setActivityName(activity, name)
    }

    override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
        customNamesManager.setFragmentName(fragment, name)
    }

    internal suspend fun onHomeDocRetrieved(links: List<Pair<String, String>>) {
        logVerbose("Load Home doc successfully")
        // With duplicate keys, toMap keeps the last pair, so [("a","x"),("a","y")] stores a→y.
        saveHomeDoc(links.toMap())
        checkSettings()
        // The broadcast is sent after checkSettings returns, whether settings were fetched,
        // skipped or failed.
        notifyOtherModules()
    }

    internal fun onSettingsRetrieved(settings: Map<String, Any>) {
        logVerbose("Load setting successfully")
        // The whole settings map is serialized into the verbose log.
        logVerbose(moshi().adapter<Map<String, Any>>().toJson(settings))
        launchCoroutine(coroutineDispatcher) {
            // The timestamp is stored here, when settings arrive, so the next 7-day window in
            // checkSettings counts from this moment.
            coreStorageManager.setLastSettingCheckTime(Calendar.getInstance().timeInMillis)
            coreStorageManager.saveSettings(settings)
            // The retry policy is read back after saveSettings, so the network manager gets the
            // values from the settings just saved.
            coreNetworkManager.setApiRetry(coreStorageManager.getApiRetry())
        }
    }
}
