package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.FilterListEventsHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.FilteringEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.Event

/**
 * Coordinates the filtering of analytics events using whitelist and blacklist rules.
 *
 * This class implements the `FilteringEventsHandler` interface by delegating to specialized
 * filter list handlers for whitelist and blacklist operations. It applies both filters
 * sequentially - first checking the whitelist and then the blacklist.
 *
 * @property blackListEventsHandler Handler for blacklist filtering operations
 * @property whiteListEventsHandler Handler for whitelist filtering operations
 */
internal class FilteringEventsHandlerImp(
    private val blackListEventsHandler: FilterListEventsHandler,
    private val whiteListEventsHandler: FilterListEventsHandler
) : FilteringEventsHandler {

    /**
     * Determines if a given event should be saved based on filtering rules.
     * First checks against the whitelist, then against the blacklist.
     * An event must pass both filters to be saved.
     *
     * @param event The analytics event to evaluate
     * @return `true` if the event should be saved, `false` if it should be filtered out
     */
    override suspend fun shouldBeSaved(event: Event): Boolean =
        whiteListEventsHandler.validateAgainstFilteringList(event) && !blackListEventsHandler.validateAgainstFilteringList(
            event
        )
}
