package com.ixvoza.lib.seclibng.utilities.interfaces

interface Logger {
    fun logException(tag: String, message: String)
    fun logVerbose(tag: String, message: String)
}
