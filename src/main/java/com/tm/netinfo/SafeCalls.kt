package com.tm.netinfo

import app.core.IxneBexCore
import app.device.DeviceServices

object SafeCalls {
    @JvmStatic
    fun invokeIfApiAtLeast(input: Any?, api: Int, fallback: Any?, safeSource: (Any) -> Any?): Any? {
        // The fallback is returned without calling safeSource when the device SDK level is below
        // api.
        return invokeSafely(isApiAtLeast(api), fallback, input, safeSource)
    }

    @JvmStatic
    fun invokeIf(input: Any?, enabled: Boolean, fallback: Any?, safeSource: (Any) -> Any?): Any? {
        return invokeSafely(enabled, fallback, input, safeSource)
    }

    private fun invokeSafely(enabled: Boolean, fallback: Any?, input: Any?, function: (Any) -> Any?): Any? {
        // Returns the function's result for a non-null input when enabled, else the fallback; errors are logged.
        var result = fallback
        if (enabled && input != null) {
            try {
                // If the function throws, result keeps the fallback because this assignment never
                // completes; any Throwable, Errors included, is caught.
                result = function.invoke(input)
            } catch (e: Throwable) {
                IxneBexCore.logThrowable(e)
            }
        }
        return result
    }

    @JvmStatic
    fun runIfApiAtLeast(input: Any?, api: Int, safeSource: (Any) -> Any?) {
        // Any result of safeSource is discarded; only its side effects count.
        runIf(input, isApiAtLeast(api), safeSource)
    }

    @JvmStatic
    fun runIf(input: Any?, enabled: Boolean, safeSource: (Any) -> Any?) {
        runSafely(enabled, input, safeSource)
    }

    private fun runSafely(enabled: Boolean, input: Any?, function: (Any) -> Any?) {
        // Runs the function for a non-null input when enabled; errors are logged.
        if (enabled && input != null) {
            try {
                function.invoke(input)
            } catch (e: Throwable) {
                IxneBexCore.logThrowable(e)
            }
        }
    }

    /** Typed invokeIfApiAtLeast: the function's value for input on API level api or above, else fallback. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T, R> getIfMinSdk(target: T?, api: Int, defaultValue: R, reader: (T) -> Any?): R =
        invokeIfApiAtLeast(target, api, defaultValue) { reader(it as T) } as R

    /** The reader's value for target when predicate holds and target is set, else defaultValue. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> getSafe(target: T?, predicate: Boolean, defaultValue: R, reader: (T) -> R): R =
        invokeIf(target, predicate, defaultValue) { reader(it as T) } as R

    /** Runs block on target when predicate holds and target is set; errors are logged. */
    @Suppress("UNCHECKED_CAST")
    fun <T> runSafe(target: T?, predicate: Boolean, block: T.() -> Unit) = runIf(target, predicate) { (it as T).block() }

    @JvmStatic
    fun isFeatureEnabled(): Boolean {
        return DeviceServices.telephony.isEmergencyOnly
    }

    @JvmStatic
    fun isApiAtMost(api: Int): Boolean {
        // Inclusive bound: a device at exactly api passes both isApiAtMost and isApiAtLeast.
        return DeviceServices.sdkLevel <= api
    }

    @JvmStatic
    fun isApiAtLeast(api: Int): Boolean {
        return DeviceServices.sdkLevel >= api
    }
}
