/*
 * Gives Java and Kotlin callers a shared isInitialized flag, exposed statically through
 * @JvmStatic, plus enable and disable entry points.
 */
package com.melsalin.leakcanaryintegration

import android.app.Application

class CanaryIntegration {

    companion object {
        @JvmStatic
        var isInitialized: Boolean = false

        fun enableLeakCanary(application: Application) {
        }

        fun disableLeakCanary() {
        }
    }
}
