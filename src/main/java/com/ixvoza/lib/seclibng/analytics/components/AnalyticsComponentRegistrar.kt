package com.ixvoza.lib.seclibng.analytics.components

import android.app.Application
import com.ixvoza.lib.seclibng.analytics.setup.AnalyticsConfiguration
import com.ixvoza.lib.seclibng.analytics.utils.Keys
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.components.ComponentRegistrar
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

/**
 * Creates the analytics component when the configuration has one: an AnalyticsConfiguration, or
 * the "analytics" object of the JSON file (its "enabled" decides the start state).
 */
internal class AnalyticsComponentRegistrar : ComponentRegistrar {
    override fun getComponent(
        application: Application,
        configuration: SetupConfigurations,
        sharedComponent: SharedComponent,
        traceSourceId: String,
        logger: Logger
    ): Component? {
        val (config, enabled) = configuration.configurations[Keys.CONFIGURATION_ANALYTICS]?.let {
            val analytics = it.first as AnalyticsConfiguration
            analytics to (it.second ?: analytics.analyticsComponentEnabled)
        } ?: configuration.configurations[Keys.JSON_ANALYTICS_COMPONENT]?.let {
            @Suppress("UNCHECKED_CAST")
            val analytics = AnalyticsConfiguration.buildFromJson(it.first as Map<String, Any>)
            analytics to analytics.analyticsComponentEnabled
        } ?: return null
        return AnalyticsComponentImp(application, config, enabled, sharedComponent, traceSourceId, logger)
    }
}
