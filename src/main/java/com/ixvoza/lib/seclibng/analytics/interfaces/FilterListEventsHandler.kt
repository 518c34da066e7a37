package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

/**
 * Distinct from FilteringEventsHandler.shouldBeSaved. Both take an Event and return true when it
 * passes.
 */
interface FilterListEventsHandler {

    /**
     * Validates the provided [event] against a filtering list.
     *
     * This function checks whether the event passes the filtering criteria and returns a boolean
     * value indicating the result. Returns `true` if the event passes the filtering list,
     * and `false` otherwise.
     *
     * @param event The [Event] to be validated against the filtering list.
     * @return `true` if the event passes the filter, `false` otherwise.
     */
    suspend fun validateAgainstFilteringList(event: Event): Boolean
}
