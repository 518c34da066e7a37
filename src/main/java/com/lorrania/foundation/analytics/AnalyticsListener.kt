package com.lorrania.foundation.analytics

/**
 * Public API interface to be used by any external lib
 * to provide their specific Analytics solution
 */
interface AnalyticsListener {
    /**
     * to be called any time you have to track a new event
     * @param eventTitle: mandatory field to set the event's name
     * @param data: optional meta data with data to be tracked
     * @see TrackingConstants
     */
    fun trackEvent(eventTitle: String, data: Map<String, Any?>?)

    /**
     * to be called any time a new view has been shown to the user
     * @param screenTitle: mandatory field to set the view's name
     * @param data: optional meta data with data to be tracked
     * @see TrackingConstants
     */
    fun trackView(screenTitle: String, data: Map<String, Any?>?)
}
