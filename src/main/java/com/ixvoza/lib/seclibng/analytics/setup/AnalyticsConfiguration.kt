/*
 * Holds the analytics tracking switches for network, lifecycle, fragments and UI hangs, which come
 * either from constructor arguments or from a parsed JSON map. buildFromJson reads each flag with
 * getBooleanOrDefault and falls back to the matching Defaults constant. It then sets the
 * component-wide enabled flag on the new instance, because that flag is not a constructor
 * parameter.
 */
package com.ixvoza.lib.seclibng.analytics.setup

import com.ixvoza.lib.seclibng.Configuration
import com.ixvoza.lib.seclibng.analytics.utils.Defaults
import com.ixvoza.lib.seclibng.analytics.utils.Defaults.DEFAULT_TRACK_FRAGMENTS
import com.ixvoza.lib.seclibng.analytics.utils.Defaults.DEFAULT_TRACK_LIFECYCLE
import com.ixvoza.lib.seclibng.analytics.utils.Defaults.DEFAULT_TRACK_NETWORKS
import com.ixvoza.lib.seclibng.analytics.utils.Defaults.DEFAULT_TRACK_UI_HANGS
import com.ixvoza.lib.seclibng.analytics.utils.Keys.CONFIGURATION_ANALYTICS
import com.ixvoza.lib.seclibng.analytics.utils.Keys.JSON_TRACK_FRAGMENTS
import com.ixvoza.lib.seclibng.analytics.utils.Keys.JSON_TRACK_LIFECYCLE
import com.ixvoza.lib.seclibng.analytics.utils.Keys.JSON_TRACK_NETWORK
import com.ixvoza.lib.seclibng.analytics.utils.Keys.JSON_TRACK_UI_HANGS
import com.ixvoza.lib.seclibng.utilities.getBooleanOrDefault

/**
 * Analytics configuration
 * @property trackNetworkEnabled determines if network tracking should be enabled(default false)
 * @property trackLifeCycleEnabled should track lifecycle (default true)
 * @property trackFragmentsEnabled should track activities Fragments (default true)
 * @property trackUiHangsEnabled should track ui hangs (default true)
 * @constructor Create Analytics data configuration
 */
class AnalyticsConfiguration
/**
 * JvmOverloads lets Java callers omit trailing arguments. With every default applied, network
 * tracking is off and the other three switches are on.
 */
@JvmOverloads constructor(
    val trackNetworkEnabled: Boolean = DEFAULT_TRACK_NETWORKS,
    val trackLifeCycleEnabled: Boolean = Defaults.DEFAULT_TRACK_LIFECYCLE,
    val trackFragmentsEnabled: Boolean = DEFAULT_TRACK_FRAGMENTS,
    val trackUiHangsEnabled: Boolean = DEFAULT_TRACK_UI_HANGS
) : Configuration {

    // Overrides the name declared by Configuration with the CONFIGURATION_ANALYTICS key string.
    override val name = CONFIGURATION_ANALYTICS

    /**
     * Property that tells if the component is enabled
     */
    internal var analyticsComponentEnabled: Boolean = true

    companion object {
        /**
         * Each flag is read on its own, so a missing key takes its default. For example, a map
         * holding only track_network=true gives network on, with lifecycle, fragments and UI hangs
         * on by default.
         */
        fun buildFromJson(jsonMap: Map<String, Any>): AnalyticsConfiguration {
            with(jsonMap) {
                val trackLifeCycle = getBooleanOrDefault(
                    JSON_TRACK_LIFECYCLE,
                    DEFAULT_TRACK_LIFECYCLE
                )
                val trackNetwork = getBooleanOrDefault(
                    JSON_TRACK_NETWORK,
                    DEFAULT_TRACK_NETWORKS
                )
                val trackFragment = getBooleanOrDefault(
                    JSON_TRACK_FRAGMENTS,
                    DEFAULT_TRACK_FRAGMENTS
                )
                val trackUiHang = getBooleanOrDefault(
                    JSON_TRACK_UI_HANGS,
                    DEFAULT_TRACK_UI_HANGS
                )
                return AnalyticsConfiguration(
                    trackNetworkEnabled = trackNetwork,
                    trackLifeCycleEnabled = trackLifeCycle,
                    trackFragmentsEnabled = trackFragment,
                    trackUiHangsEnabled = trackUiHang
                ).apply {
                    // Read from the literal key "enabled" rather than a Keys constant, with a
                    // default of true. It is set inside apply after construction because the
                    // constructor has no parameter for it.
                    analyticsComponentEnabled =
                        getBooleanOrDefault(
                            "enabled",
                            Defaults.DEFAULT_ANALYTICS_ENABLED
                        )
                }
            }
        }
    }
}
