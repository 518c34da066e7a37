package com.ixvoza.lib.seclibng.analytics.enums

/**
 * Description of an application event; value is the text sent.
 */
enum class AppEventDescription(val value: String) {
    LAUNCH("App launched"),
    FOREGROUND("Application send to Foreground"),
    BACKGROUND("Application send to Background")
}
