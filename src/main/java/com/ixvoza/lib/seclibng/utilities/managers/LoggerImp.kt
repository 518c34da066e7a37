/*
 * Writes to Android's Log only when verboseEnable is true, with null treated as off; tags get the
 * "SecLib:<appName>:" prefix, exceptions are logged at error level and verbose messages at info
 * level.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.util.Log

import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

class LoggerImp(private val verboseEnable: Boolean?, appName: String = "") : Logger {

    private val prefix = "SecLib:$appName:"

    override fun logException(tag: String, message: String) {
        if (verboseEnable == true) Log.e(prefix + tag, message)
     }

    override fun logVerbose(tag: String, message: String) {
        if (verboseEnable == true) Log.i(prefix + tag, message)
    }
}
