package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import org.json.JSONArray

/**
 * Handles event filtering based on a defined blacklist.
 *
 * This class implements event filtering specifically for the blacklist approach, where events
 * are permitted by default and only filtered out if they match blacklisted patterns. It extends
 * the base FilterListEventsHandlerImp with blacklist-specific behavior.
 *
 * @property logger Used for logging information from the interface
 * @property storageManager Provides access to stored blacklist data for event filtering
 */
internal class BlackListEventsHandlerImp(
    private val logger: Logger,
    private val storageManager: AnalyticsStorageManager
) : FilterListEventsHandlerImp() {

    // Default behavior: events are allowed unless explicitly matched by blacklisted entries
    override val defaultFilteringValue: Boolean = false

    /**
     * Static companion object for constant values
     */
    companion object {
        /**
         * Log tag used for every blacklist match entry.
         */
        const val TAG = "Filtering"
    }

    /**
     * Retrieves the blacklist configuration from persistent storage.
     *
     * The blacklist contains patterns that should be filtered out of analytics events.
     * If an event matches any pattern in the blacklist, it will not be saved.
     *
     * @return A JSONArray containing the blacklist patterns, or null if no blacklist is defined
     */
    override suspend fun getListFromStorage(): JSONArray? = storageManager.getBlacklist()

    /**
     * Logs the blacklist pattern that an event matched.
     *
     * @param pattern JSON representation of the blacklist pattern that matched the event
     */
    override fun logVerbose(pattern: String) {
        // Receives the first stored pattern whose keys all matched the event. Such a match drops
        // the event, because shouldBeSaved negates the blacklist result. With no stored list, the
        // default false keeps the event.
        logger.logVerbose(TAG, "Blacklisted Condition : $pattern")
    }
}
