/*
 * Fallback constants for analytics settings, such as event age, event counts, chunk size and flush
 * interval given as integers, and the tracking switches. Of these switches, only network tracking
 * defaults to false.
 */
package com.ixvoza.lib.seclibng.analytics.utils

object Defaults {

    internal const val DEFAULT_MAX_EVENT_AGE = 28
    internal const val DEFAULT_FLUSH_EVENT_COUNT = 10

    /**
     * Default analytics enabled
     */
    internal const val DEFAULT_ANALYTICS_ENABLED = true
    internal const val DEFAULT_TRACK_LIFECYCLE = true
    internal const val DEFAULT_TRACK_NETWORKS = false
    internal const val DEFAULT_TRACK_FRAGMENTS = true
    internal const val DEFAULT_TRACK_UI_HANGS = true
    internal const val DEFAULT_MAX_NO_OF_EVENTS = 3000
    internal const val DEFAULT_MAX_NO_EVENTS_IN_DB = 1000
    internal const val DEFAULT_FLUSH_EVENT_CHUNK = 50
    internal const val DEFAULT_FLUSH_INTERVAL_SECONDS = 30
}
