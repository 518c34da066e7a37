package com.ixvoza.lib.seclibng.analytics.enums

/**
 * Element of a page event; value is the text sent.
 */
enum class PageEventElement(val value: String) {
    PAGE_LOAD_TIME("Load Time"),
    PAGE_STAY_TIME("Stay Time")
}
