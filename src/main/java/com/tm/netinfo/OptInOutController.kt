/*
 * Keeps the user's opt state and opt-in time in DeviceInfo and reports opt changes as "OptInOut"
 * events through IxneBexCore. The stored flag reads as in, out or unknown. checkOptStatus sets an
 * unknown state to opt-in only when the SDK config enables it. A negative stored opt-in time means
 * no opt-in has been reported, so optOut saving -1 lets recordOptIn report again.
 */
package com.tm.netinfo

import transmission.ConsentCallback
import app.core.IxneBexCore
import app.core.VersionChangeListener
import app.json.JsonObjectBuilder
import app.network.SystemInfo
import app.settings.DeviceInfo
import app.time.DateUtils

internal class OptInOutController : VersionChangeListener {
    private enum class OptState(val code: Int) {
        OPT_IN(1), OPT_OUT(0), UNKNOWN(-1)
    }

    fun checkOptStatus() {
        // Applies the configured opt-in default when no opt state has been stored yet.
        if (readOptState() == OptState.UNKNOWN) {
            if (IxneBexCore.getSdkConfig().isOptinAuto()) {
                enableOptIn();
            }
        }
    }

    override fun onVersionChanged(oldVersion: Int, newVersion: Int) {
        // Upgrades from a version below 724 get the current time as their opt-in time, so
        // recordOptIn will not report for them.
        if (oldVersion < 724) {
            DeviceInfo.saveOptInTime(SystemInfo.getRealtimeMs())
        }
    }

    fun optOut(consentCallback: ConsentCallback? = null) {
        // Reports an opt-in time of 0 and an opt-out time of now; the stored opt state is left
        // unchanged.
        IxneBexCore.getInstanceOrNull()?.reportEventWithListener(
            buildOptMessage(OptState.OPT_OUT, 0L, SystemInfo.getRealtimeMs()), consentCallback
        )
        DeviceInfo.saveOptInTime(-1L)
    }

    fun recordOptIn() {
        val ts: Long = DeviceInfo.loadOptInTime()
        // Reports at most once: after the save, later calls see a non-negative time and do
        // nothing.
        if (ts < 0) {
            val time: Long = SystemInfo.getRealtimeMs()
            IxneBexCore.getInstanceOrNull()?.reportEvent(
                buildOptMessage(OptState.OPT_IN, time, 0L)
            )
            DeviceInfo.saveOptInTime(time)
        }
    }

    fun optOutDefault() {
        optOut()
    }

    fun enableOptIn() {
        // Unknown and opted-out states are both overwritten with code 1.
        if (!isOptedIn) {
            DeviceInfo.saveOptState(OptState.OPT_IN.code)
        }
    }

    fun disableOptIn() {
        // Writes only when not already opted out; an unknown state is stored as opted out.
        if (readOptState() != OptState.OPT_OUT) {
            DeviceInfo.saveOptState(OptState.OPT_OUT.code)
        }
    }

    companion object OptStatusHelper {
        private fun readOptState(): OptState {
            return when (DeviceInfo.loadOptInFlag()) {
                null -> OptState.UNKNOWN
                true -> OptState.OPT_IN
                false -> OptState.OPT_OUT
            }
        }

        private fun buildOptMessage(
            newState: OptState,
            optInTimestamp: Long,
            optOutTimestamp: Long
        ): JsonObjectBuilder {
            // Joins code, formatted opt-in time and formatted opt-out time with "|".
            return JsonObjectBuilder().putJoined(
                "OptInOut",
                "|",
                listOf(
                    newState.code,
                    DateUtils.formatTimestamp(optInTimestamp),
                    DateUtils.formatTimestamp(optOutTimestamp)
                )
            )
        }

        val isOptedIn: Boolean
            get() = java.lang.Boolean.TRUE == DeviceInfo.loadOptInFlag()
    }
}
