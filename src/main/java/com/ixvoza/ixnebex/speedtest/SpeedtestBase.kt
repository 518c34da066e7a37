/*
 * Abstract base for speed tests that checks opt-in, remote deactivation and location permission
 * before starting, then defers the real start through a Handler it owns. start() posts message
 * 9999 to that handler, and handleMessage calls onSpeedtestStart unless isHeartbeat() is true when
 * the message arrives. Subclasses report skipped runs through notifyNotStarted, and logEvent
 * writes debug entries both to the SDK log and to this instance's logger buffer.
 */
package com.ixvoza.ixnebex.speedtest

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import app.core.IxneBexCore
import app.logging.LogEntry
import app.logging.SpeedTestLogBuffer
import app.network.SystemInfo
import com.tm.netinfo.SdkBootstrap
import ixnebex.InitException
import com.ixvoza.ixnebex.IxneBexContext
import settings.SpeedTestSettings
import settings.Speedometer

abstract class SpeedtestBase protected constructor(
    context: Context,
    stConfig: SpeedTestSettings,
) : Handler.Callback {
    /**
     * Receives entries only from logEvent, and only while debug logging is enabled.
     */
    @JvmField
    val logger: SpeedTestLogBuffer = SpeedTestLogBuffer()

    @JvmField
    var isCancelled: Boolean = false

    @JvmField
    var isRunning: Boolean = false
    /**
     * Created with this class as its callback on the constructing thread's looper, so messages
     * posted by start() are handled later on that thread.
     */
    private val handler = Handler(this)
    private val context: Context

    @JvmField
    protected var stConfig: SpeedTestSettings

    /**
     * Construction throws InitException before any field is set if IxneBexCore has no instance.
     */
    init {
        IxneBexCore.getInstanceOrNull()
            ?: throw InitException("IxneBex is not initialized!")

        this.context = context
        this.stConfig = stConfig
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; for example, an
     * opted-out user without permissions gets DATA_COLLECTION_INACTIVE alone.
     */
    private fun checkPreconditions(): Boolean {
        val instance: IxneBexContext.Facade = IxneBexContext
        if (!instance.isOptedIn) {
            this.notifyNotStarted(SpeedTestListener.SkipReason.DATA_COLLECTION_INACTIVE)
            return false
        } else if (instance.isHeartbeat()) {
            this.notifyNotStarted(SpeedTestListener.SkipReason.DEACTIVATED_REMOTELY)
            return false
        } else if (!hasPermissions()) {
            this.notifyNotStarted(SpeedTestListener.SkipReason.MISSING_PERMISSIONS)
            return false
        } else {
            return true
        }
    }

    protected open fun markCancelled() {
        this.isCancelled = true
        val instance: IxneBexContext.Facade = IxneBexContext
        // The result is not used
        instance.isHeartbeat()
    }

    /**
     * Does nothing when the bundle has no skippedReason key; otherwise the stored int is mapped
     * through SkipReason.fromCode.
     */
    protected fun reportSkipReason(eventDetails: Bundle) {
        if (eventDetails.containsKey("skippedReason")) {
            this.notifyNotStarted(
                SpeedTestListener.SkipReason.fromCode(
                    eventDetails.getInt(
                        "skippedReason"
                    )
                )
            )
        }
    }

    protected abstract fun notifyNotStarted(reason: SpeedTestListener.SkipReason?)

    /**
     * True when either fine or coarse location permission is granted.
     */
    protected fun hasPermissions(): Boolean =
        IxneBexCore.getPermissionChecker().hasFineLocationPermission() ||
            IxneBexCore.getPermissionChecker().hasCoarseLocationPermission()

    protected open fun onSpeedtestStart() {}

    /**
     * A failed precondition returns false and leaves isCancelled unchanged. On success it returns
     * true before onSpeedtestStart has run, because the message is handled later on the looper.
     */
    protected open fun start(): Boolean {
        if (!checkPreconditions()) {
            return false
        }
        this.isCancelled = false
        // Message 9999 triggers onSpeedtestStart in handleMessage
        this.handler.obtainMessage(9999).sendToTarget()
        return true
    }

    /**
     * Builds text such as "extras = [a, null]" from the string form of each extra, or "extras =
     * []" with none. It is logged with the realtime timestamp, and any exception is passed to
     * logError instead of thrown.
     */
    fun logEvent(message: String, vararg extras: Any?) {
        if (SdkBootstrap.isDebugEnabled()) {
            try {
                val extrasStr = StringBuilder("extras = [")
                for (i in extras.indices) {
                    extrasStr.append(extras[i])
                    if (i < extras.size - 1) {
                        extrasStr.append(", ")
                    }
                }
                extrasStr.append("]")
                SdkBootstrap.SdkLog.log(
                    SdkBootstrap.SdkLog.LogCategory.SPEEDTEST,
                    "$message: $extrasStr"
                )
                val timestamp = SystemInfo.getRealtimeMs()
                val extrasString = extrasStr.toString()
                this.logger.addEntry(LogEntry(timestamp, message, extrasString))
            } catch (ex: Exception) {
                IxneBexCore.logError(ex)
            }
        }
    }

    /**
     * Returns false on every path. A start message that arrives while isHeartbeat() is true is
     * dropped without any skip being reported.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            val instance: IxneBexContext.Facade = IxneBexContext
            if (instance.isHeartbeat()) {
                return false
            }
            if (msg.what == 9999) {
                this.onSpeedtestStart()
            }
        } catch (ex: Exception) {
            IxneBexCore.logError(ex)
        }

        return false
    }

    companion object {
        /**
         * Fetched from Speedometer on each read; no copy is kept here.
         */
        val stConfig: SpeedTestSettings
            get() = Speedometer.getStConfigurationInstance()
    }
}
