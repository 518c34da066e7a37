package com.ixvoza.lib.seclibng.utilities.helpers

object TimeHelper {
    /** Current time in milliseconds. */
    fun now(): Long = System.currentTimeMillis()
}
