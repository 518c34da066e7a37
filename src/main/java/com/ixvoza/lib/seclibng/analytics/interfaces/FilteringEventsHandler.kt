package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

/**
 * A false result means the event is not persisted. The check suspends, so it may read stored
 * configuration.
 */
interface FilteringEventsHandler {

    /**
     * Determines whether the given [event] should be saved.
     *
     * This function evaluates whether the event meets specific criteria that allow it to be persisted.
     * Returns `true` if the event should be saved and `false` otherwise.
     *
     * @param event The [Event] to be evaluated.
     * @return `true` if the event should be saved, `false` otherwise.
     */

    suspend fun shouldBeSaved(event: Event): Boolean
}
