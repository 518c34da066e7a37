/*
 * Assembles one flat session report by appending entries to a single builder in a fixed order. The
 * order runs from result fields and access-type and skip codes through optional previous-run data,
 * spaced environment snapshots, battery, QoS and extra data, to display, trigger, task and
 * idle-mode flags. Optional parts add nothing when their source is null or empty. Building a
 * report empties the state's environment map, so a second build from the same state carries no
 * snapshots.
 */
package app.telemetry

import app.battery.BatteryState
import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import app.task.ConnectionTestTaskConfig
import app.telephony.ExtraPayload

object SessionReportBuilder {
    private fun addTaskState(
        builder: JsonObjectBuilder,
        config: ConnectionTestTaskConfig?
    ) {
        if (config == null) {
            return
        }
        val inactive = IxneBexCore.getSdkConfig().onInactive().toString()
        val flag = if (config.isEnabled) "1" else "0"
        // Task info is one string of id, name, inactive setting and enabled flag joined by "#",
        // ending in "#1" when enabled.
        val info = config.id + '#' + config.name + '#' + inactive + '#' + flag
        builder.putString("tsk", info)
    }

    private fun addExtraPayload(
        builder: JsonObjectBuilder,
        extraPayload: ExtraPayload?
    ) {
        // An extra payload with no entries is left out entirely rather than producing an empty
        // "ross" object.
        if (extraPayload == null || extraPayload.entryCount == 0) {
            return
        }
        val sub = JsonObjectBuilder()
        extraPayload.serializeTo(sub)
        builder.putObject("ross", sub)
    }

    // Keeps only entries whose timestamp is more than 500 after the last kept one, then clears the source map.
    private fun addSpacedEvents(
        builder: JsonObjectBuilder,
        state: ConnectionTestState
    ) {
        // Because prevTs starts at 0, the first snapshot is kept only if its key exceeds 500; keys
        // 100, 700, 1000, 1300 keep 700 and 1300. Kept order follows the map's iteration order.
        var prevTs = 0L
        for (entry in state.connectionTestEnvironments) {
            val ts = (entry.key as Number).toLong()
            if (ts - prevTs > 500L) {
                val json = entry.value as JsonObjectBuilder
                // Snapshot entries are merged flat into the report, so a key repeated across
                // snapshots appears once per kept snapshot.
                builder.appendAll(json)
                prevTs = ts
            }
        }
        state.connectionTestEnvironments.clear()
    }

    fun buildReport(
        state: ConnectionTestState,
        extraPayload: ExtraPayload?,
        qosMessage: JsonObjectBuilder,
        batteryInfo: BatteryState,
        config: ConnectionTestTaskConfig?
    ): JsonObjectBuilder {
        val report = JsonObjectBuilder()
            .appendAll(state.result.toJson())
            .putInt("skipReason", state.skipReason.code)
            .putInt("atpre", state.accessTypePre.code)
            .putInt("atpost", state.accessTypePost.code)
        state.previousExecutionTs?.let { prevTs ->
            report.putLongString("prevRunTs", prevTs.toLong())
        }
        state.previousSkipReason?.let { skipReason ->
            report.putInt("prevSkipReason", skipReason.code)
        }
        addSpacedEvents(report, state)
        report.appendAll(batteryInfo.toJson())
            .appendAll(qosMessage)
        addExtraPayload(report, extraPayload)
        report.putBoolean("dp", state.isDisplayActive)
        state.triggerName?.let { triggerName ->
            report.putString("tg", triggerName)
        }
        addTaskState(report, config)
        report.putBoolean("dm", state.dozeModeActive)
        report.putBoolean("ldm", state.lightIdleModeActive)
        return report
    }
}
