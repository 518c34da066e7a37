/*
 * Internal string keys used by the analytics code. They include a URL-shaped key for event
 * submission, upper-case keys for a sent-event counter and its start date, lower-case keys for
 * limits, lists and flush settings, the JSON keys read by AnalyticsConfiguration.buildFromJson,
 * the configuration name and the database name.
 */
package com.ixvoza.lib.seclibng.analytics.utils

internal object Keys {
    internal const val KEY_URL_SUBMIT_EVENTS = "http://a42.ixvoza.com/rels/sec/submit-events"
    internal const val KEY_TRACE_ID = "trace_id"
    internal const val KEY_DYNAMIC_PII = "dynamicPII"
    internal const val KEY_MAX_EVENTS_COUNT = "max_number_of_events"
    internal const val KEY_MAX_DB_EVENTS_COUNT = "max_events_in_database"
    internal const val KEY_BLACKLIST = "blacklist"
    internal const val KEY_WHITELIST = "whitelist"
    /**
     * The key text is no_user_id_event_age while the constant is named KEY_MAX_EVENT_AGE. Any
     * lookup depends on the string, not the name.
     */
    internal const val KEY_MAX_EVENT_AGE = "no_user_id_event_age"
    internal const val KEY_FLUSH_EVENT_COUNT = "flush_event_count"
    internal const val KEY_FLUSH_EVENT_CHUNK = "no_events_in_flush"
    internal const val KEY_FLUSH_INTERVAL_SECONDS = "flush_interval_seconds"
    internal const val KEY_NO_OF_EVENTS_SENT = "NO_OF_EVENTS_SENT"
    internal const val KEY_MAX_NO_OF_EVENTS_SENT_START_DATE =
        "MAX_NO_OF_EVENTS_SENT_START_DATE"
    internal const val CONFIGURATION_ANALYTICS = "AnalyticsConfiguration"
    internal const val JSON_ANALYTICS_COMPONENT = "analytics"
    internal const val JSON_TRACK_NETWORK = "track_network"
    internal const val JSON_TRACK_LIFECYCLE = "track_lifecycle"
    internal const val JSON_TRACK_UI_HANGS = "track_ui_hangs"
    internal const val JSON_TRACK_FRAGMENTS = "track_fragments"
    internal const val DATABASE_NAME = "events-dp"
}
