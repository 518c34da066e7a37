/*
 * Declares the callback interface a speed test uses to report its lifecycle, along with the enums
 * that carry cancel and skip reasons. Implementers receive events for start, server request start
 * and finish, per-task progress, task start and finish, overall finish, cancel and not-started.
 * Only getWebView has a default body, which returns null. Each reason enum pairs its entries with
 * integer codes and has a fromCode lookup that turns a stored code back into an entry.
 */
package com.ixvoza.ixnebex.speedtest

import android.webkit.WebView
import com.ixvoza.ixnebex.speedtest.result.TaskResult

interface SpeedTestListener {
    fun getWebView(): WebView? = null

    fun onSpeedTestDidNotStart(reason: SkipReason?)

    fun onSpeedtestDidCancel(data: String, reason: CancelReason?)

    fun onSpeedtestDidFinish(data: String)

    fun onSpeedtestDidStart(data: String)

    fun onSpeedtestServerRequestDidFinish()

    fun onSpeedtestServerRequestDidStart()

    /**
     * Unlike the task start and finish callbacks, this one carries progress and speed values for
     * the task that is running.
     */
    fun onSpeedtestTask(task: SpeedTest.TaskType, progress: Double, speed: Double)

    fun onSpeedtestTaskDidFinish(
        task: SpeedTest.TaskType,
        result: TaskResult
    )

    fun onSpeedtestTaskDidStart(task: SpeedTest.TaskType)

    /**
     * Codes must match the cases in fromCode; update both when adding an entry.
     */
    enum class CancelReason(val code: Int) {
        NONE(-1),
        CANCELED_BY_USER(0),
        CANCELED_RADIO_OFF(1),
        CANCELED_ERROR(2);

        companion object {
            @JvmStatic
            fun fromCode(code: Int): CancelReason? {
                when (code) {
                    -1 -> return NONE
                    0 -> return CANCELED_BY_USER
                    1 -> return CANCELED_RADIO_OFF
                    2 -> return CANCELED_ERROR
                }

                // Any code outside -1 to 2 falls back to CANCELED_ERROR, so an unrecognised cancel
                // code is still reported as an error. Every path returns an entry, so this method
                // never returns null despite its nullable type.
                return CANCELED_ERROR
            }
        }
    }

    /**
     * Codes must match the cases in fromCode; update both when adding an entry.
     */
    enum class SkipReason(val code: Int) {
        NONE(-1),
        SERVER_NOT_AVAILABLE(0),
        IN_ROAMING(1),
        DATA_COLLECTION_INACTIVE(2),
        MISSING_PERMISSIONS(3),
        DEACTIVATED_REMOTELY(4),
        NETWORK_NOT_CONNECTED(5),
        CANNOT_RUN_IN_WIFI(6),
        CANNOT_RUN_IN_MOBILE(7),
        CANNOT_RUN_ON_MOBILE_NETWORK_CLASS(8),
        CANNOT_RUN_ON_MOBILE_NETWORK_TYPE(9);

        companion object {
            @JvmStatic
            fun fromCode(code: Int): SkipReason? {
                when (code) {
                    -1 -> return NONE
                    0 -> return SERVER_NOT_AVAILABLE
                    1 -> return IN_ROAMING
                    2 -> return DATA_COLLECTION_INACTIVE
                    3 -> return MISSING_PERMISSIONS
                    4 -> return DEACTIVATED_REMOTELY
                    5 -> return NETWORK_NOT_CONNECTED
                    6 -> return CANNOT_RUN_IN_WIFI
                    7 -> return CANNOT_RUN_IN_MOBILE
                    8 -> return CANNOT_RUN_ON_MOBILE_NETWORK_CLASS
                    9 -> return CANNOT_RUN_ON_MOBILE_NETWORK_TYPE
                }

                // Unknown skip codes fall back to NONE, unlike CancelReason, which falls back to
                // CANCELED_ERROR. For example, fromCode(10) returns NONE.
                return NONE
            }
        }
    }
}
