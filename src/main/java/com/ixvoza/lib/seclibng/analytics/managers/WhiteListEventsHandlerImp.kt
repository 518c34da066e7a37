package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import org.json.JSONArray

/**
 * A concrete implementation of [FilterListEventsHandlerImp] for whitelisting events.
 *
 * This class retrieves a whitelist from the data store and filters events based on it.
 *
 * @property storageManager An instance of [AnalyticsStorageManager] to access stored whitelist data.
 */
internal class WhiteListEventsHandlerImp(private val logger: Logger,private val storageManager: AnalyticsStorageManager): FilterListEventsHandlerImp() {
    /**
     * This is the fallback outcome the base filter uses for whitelisting.
     */
    override val defaultFilteringValue: Boolean = true
    //function to retrieve whitelist from datastore
    override suspend fun getListFromStorage(): JSONArray? {
        return storageManager.getWhitelist()
    }

    //simple function for logging event
    override fun logVerbose(message: String) {
        // The prefix tells whitelist messages apart under the shared "Filtering" tag.
        logger.logVerbose(TAG,"WhiteListed Condition : $message")
    }

    companion object{
       const val TAG =  "Filtering"
    }
}
