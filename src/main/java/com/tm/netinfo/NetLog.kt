package com.tm.netinfo

import android.util.Log

/**
 * Log output of the SDK internals, written to the Android log only while SDK debugging is on.
 */
object NetLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        if (SdkBootstrap.isDebugEnabled()) Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, e: Throwable) {
        if (SdkBootstrap.isDebugEnabled()) Log.e(tag, e.toString(), e)
    }
}
