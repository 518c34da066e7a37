package com.ixvoza.lib.seclibng.analytics.enums

/**
 * Kind of an analytics event, sent as its "event-type".
 */
enum class EventType {
    APPLICATION, PAGE, NETWORK, CRASH, NOTIFICATION, COMPONENT, UI_CUSTOM, UI_CLICKS, UI_SWIPE, UI_CHANGE, NA
}
