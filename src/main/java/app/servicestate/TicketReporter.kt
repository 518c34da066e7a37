/*
 * Turns a service-state transition into a ticket sent as a header tag. TicketType maps the
 * previous and current reg states to a ticket kind, and shouldSend filters it. buildTicket then
 * wraps the timestamp, subscription and network environment metrics under the ticket code.
 * ServiceStateTracker calls onServiceStateChanged for each processed record.
 */
package app.servicestate

import app.core.MetricsBuilder
import app.core.ReportProvider
import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import app.network.SystemInfo
import app.telephony.ExtraPayload

internal class TicketReporter : ReportProvider {
    enum class TicketType(val code: String) {
        FULL_SERVICE_LOSS("FSL"),
        LIMITED_NO_SERVICE("LNS"),
        FULL_SERVICE("FS"),
        UNKNOWN("UNKNOWN");

        companion object {
            /**
             * When the previous state is 0, 1 or 2, current 1 gives FULL_SERVICE_LOSS and current
             * 2 gives LIMITED_NO_SERVICE. Current 0 gives FULL_SERVICE only after 1 or 2, and any
             * other pair, such as 0 after 0, is UNKNOWN.
             */
            fun fromStates(lastState: Int, currentState: Int): TicketType =
                when {
                    currentState == 1 && lastState == 0 -> FULL_SERVICE_LOSS
                    currentState == 1 && lastState == 2 -> FULL_SERVICE_LOSS
                    currentState == 1 && lastState == 1 -> FULL_SERVICE_LOSS
                    currentState == 2 && lastState == 1 -> LIMITED_NO_SERVICE
                    currentState == 2 && lastState == 0 -> LIMITED_NO_SERVICE
                    currentState == 2 && lastState == 2 -> LIMITED_NO_SERVICE
                    currentState == 0 && lastState.let { it == 1 || it == 2 } -> FULL_SERVICE
                    else -> UNKNOWN
                }
        }
    }

    companion object {
        private const val NEW_SERVICE_DELAY_MS = 15000L
    }

    override fun getProviderVersion() = "ServiceStateTickets"

    override fun getProviderKey() = "v{1}"

    /**
     * The writer yields null, so tickets leave only through sendTicket.
     */
    override fun getRenderer() = ReportProvider.ReportWriter { null }

    init {
        IxneBexCore.getInstanceOrNull().addHeaderTag(this)
    }

    fun onServiceStateChanged(
        timestamp: Long,
        subscriptionId: Int,
        currentServiceState: ExtraPayload,
        lastKnownServiceState: ExtraPayload,
        lastChangeTime: Long
    ) {
        val type = TicketType.fromStates(lastKnownServiceState.regState, currentServiceState.regState)
        if (shouldSend(type, lastChangeTime)) {
            val ticket = buildTicket(type, subscriptionId, timestamp)
            sendTicket(ticket)
        }
    }

    fun shouldSend(ticketType: TicketType, lastChangeTime: Long): Boolean {
        // FULL_SERVICE needs at least 15000 ms of CPU time since lastChangeTime; a change at
        // 100000 with now at 112000 gives 12000, so no ticket. UNKNOWN is never sent, and every
        // other type always is.
        return if (ticketType == TicketType.FULL_SERVICE) {
            SystemInfo.cpuTimeMs() - lastChangeTime >= NEW_SERVICE_DELAY_MS
        } else {
            ticketType != TicketType.UNKNOWN
        }
    }

    private fun buildTicket(
        ticketType: TicketType,
        subscriptionId: Int,
        timestamp: Long
    ): JsonObjectBuilder {
        // The ticket is a single object keyed by the type code, such as FSL, holding dt, subId and
        // the network metrics for the INIT stage.
        return JsonObjectBuilder()
            .putObject(
                ticketType.code, JsonObjectBuilder()
                    .putLongString("dt", timestamp)
                    .putInt("subId", subscriptionId)
                    .appendAll(MetricsBuilder.getNetworkEnvironment(MetricsBuilder.EnvStage.INIT, SystemInfo.getRealtimeMs()))
            )
    }

    private fun sendTicket(ticket: JsonObjectBuilder) {
        IxneBexCore.getInstanceOrNull().addTag(getProviderVersion(), ticket.toString())
    }
}
