package com.lorrania.foundation.analytics

import android.util.Log
import com.tealium.library.Tealium
import com.tealium.lifecycle.LifeCycle

object TealiumHelper {

    const val TEALIUM_INSTANCE_ID: String = "vodafone"

    private const val TEALIUM_TAG: String = "TealiumHelper"

    /**
     * When false, init registers nothing and both track methods send nothing.
     */
    internal var isTealiumEnabled: Boolean = true

    /**
     * This listener only forwards to the private track methods; init adds it to AnalyticsManager.
     */
    internal val analyticsListener = object : AnalyticsListener {
        override fun trackEvent(eventTitle: String, data: Map<String, Any?>?) {
            TealiumHelper.trackEvent(eventTitle, data)
        }

        override fun trackView(screenTitle: String, data: Map<String, Any?>?) {
            TealiumHelper.trackView(screenTitle, data)
        }
    }

    /**
     * Initialises Tealium and the LifeCycle modules, adds the component versions
     * to the volatile data sources and registers [analyticsListener] in [AnalyticsManager].
     * @param config provides the configuration used to create Tealium instance.
     */
    fun init(
        config: Tealium.Config
    ) {
        if (isTealiumEnabled) {
            // LifeCycle and Tealium share TEALIUM_INSTANCE_ID, the id the track methods use to
            // look the instance up.
            LifeCycle.setupInstance(
                TEALIUM_INSTANCE_ID, config, true
            )
            val tealium = Tealium.createInstance(TEALIUM_INSTANCE_ID, config)

            val volatileDataSources = tealium.dataSources.volatileDataSources
            // Versions are read once, at init, and stored under COMPONENT_VERSIONS_TEALIUM_KEY.
            volatileDataSources[ComponentInfo.COMPONENT_VERSIONS_TEALIUM_KEY] = ComponentInfo.getGroupComponentVersions()
            
            // Registration comes last, so this listener is only added once the instance has been
            // created.
            AnalyticsManager.add(analyticsListener)
        }
    }

    /**
     * Tealium implementation behind [analyticsListener]; when no data is given, the event name is sent as data
     * @see AnalyticsListener.trackEvent
     */
    private fun trackEvent(eventTitle: String, data: Map<String, Any?>?) {
        if (isTealiumEnabled) {
            val tealiumInstance = Tealium.getInstance(TEALIUM_INSTANCE_ID)
            // With no instance for the id, the event is dropped without logging.
            if (tealiumInstance != null) {
                // A caller's map is sent as given; a null map becomes one holding only EVENT_NAME,
                // e.g. title "login" gives {"event_name": "login"}.
                val tealiumData = data ?: hashMapOf<String, Any?>(
                    TrackingConstants.Keys.EVENT_NAME to eventTitle
                )
                tealiumInstance.trackEvent(eventTitle, tealiumData)
                Log.i(TEALIUM_TAG, "trackEvent logged: $tealiumData")
            }
        }
    }

    /**
     * Tealium implementation behind [analyticsListener]; when no data is given, the page name is sent as data
     * @see AnalyticsListener.trackView
     */
    private fun trackView(screenTitle: String, data: Map<String, Any?>?) {
        if (isTealiumEnabled) {
            val tealiumInstance = Tealium.getInstance(TEALIUM_INSTANCE_ID)
            if (tealiumInstance != null) {
                // A null map becomes one holding only PAGE_NAME mapped to screenTitle.
                val tealiumData = data ?: hashMapOf<String, Any?>(
                    TrackingConstants.Keys.PAGE_NAME to screenTitle
                )
                tealiumInstance.trackView(screenTitle, tealiumData)
                Log.i(TEALIUM_TAG, "trackEvent logged: $tealiumData")
            }
        }
    }

}
