/*
 * Passes every tracking call on to each registered listener in the order they were added, so
 * callers need not know which analytics backends exist. All listeners share this one list. Because
 * add skips a listener that is already present, each listener gets a given call once. With no
 * listeners, tracking does nothing and isAnalyticsEnabled is false.
 */
package com.lorrania.foundation.analytics

/**
 * Class in charge of holding the references to the registered [AnalyticsListener]s
 * so they can be consumed by any component in need of tracking
 */
object AnalyticsManager {

    private val analyticsInterfaceListeners = ArrayList<AnalyticsListener>()

    val isAnalyticsEnabled: Boolean
        get() = analyticsInterfaceListeners.isNotEmpty()


    fun add(listener: AnalyticsListener) {
        if (!analyticsInterfaceListeners.contains(listener)) {
            analyticsInterfaceListeners.add(listener)
        }
    }

    fun remove(listener: AnalyticsListener) {
        if (analyticsInterfaceListeners.contains(listener)) {
            analyticsInterfaceListeners.remove(listener)
        }
    }

    fun trackEvent(eventTitle: String, data: Map<String, Any?>?) {
        for (analyticsListener in analyticsInterfaceListeners) {
            analyticsListener.trackEvent(eventTitle, data)
        }
    }

    fun trackView(screenTitle: String, data: Map<String, Any?>?) {
        for (analyticsListener in analyticsInterfaceListeners) {
            analyticsListener.trackView(screenTitle, data)
        }
    }

    fun removeAllListeners() {
        // Removing the list's own contents empties it, so isAnalyticsEnabled turns false until add
        // is called again.
        analyticsInterfaceListeners.removeAll(analyticsInterfaceListeners)
    }

}
