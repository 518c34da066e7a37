/*
 * Watches the phone's service registration state and records short tickets (FSL, LNS, FS) through
 * the IxneBexCore mediator when service drops, goes limited or comes back. The constructor starts
 * lastState from DeviceInfo, replays the current state if it differs, and registers the monitor as
 * a header tag provider. From then on, onServiceStateChanged drives all the logic, whether an
 * outside caller invokes it or the renderer callback re-reads the current state. A ticket is sent
 * either at once or after 10 s, carries an event time plus network environment metrics, and is
 * stored under the provider version string.
 */
package app.telephony

import android.telephony.ServiceState
import scheduling.Schedulers
import app.core.IxneBexCore
import app.core.MetricsBuilder
import app.core.ReportProvider
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import app.network.SystemInfo
import app.settings.DeviceInfo
import java.util.concurrent.TimeUnit

class ServiceStateMonitor(
    private val mediator: IxneBexCore,
) : ReportProvider {
    private val serviceStateProvider = DeviceServices.telephony
    /**
     * Holds the CPU-time mark of the last change from state 0 to state 1 or 2. A recovery ticket
     * is raised only when more than 15 s have passed since then.
     */
    private var lastChangeTime = 0L
    /**
     * A value of -1 is set while the SIM state is not 5. No transition branch matches -1, so the
     * first state after that only updates lastState.
     */
    private var lastState = DeviceInfo.getLastServiceState()

    init {
        refreshServiceState(lastState)
        mediator.addHeaderTag(this)
    }

    override fun getProviderKey(): String = "v{2}"

    override fun getProviderVersion(): String = "Ser"

    override fun getRenderer(): ReportProvider.ReportWriter = ReportProvider.ReportWriter { dumpState(this) }

    fun onServiceStateChanged(serviceState: ServiceState) {
        try {
            // Any SIM state other than 5 resets lastState to -1 and skips all reporting for this
            // call.
            if (serviceStateProvider.getSimState() != 5) {
                lastState = -1
                return
            }

            val serviceRegState = serviceState.state
            // Example: a change from 0 to 1 stamps lastChangeTime and sends FSL at once. A later 0
            // that arrives 20 s afterwards (20000 > 15000) schedules FS and records a sample. A 0
            // that arrives after only 10 s sends nothing and just sets lastState to 0.
            if (serviceRegState == 1 && lastState == 0) {
                lastChangeTime = SystemInfo.getCpuTimeMs()
                sendTicket(TicketType.FULL_SERVICE_LOSS)
            } else if (serviceRegState == 2 && lastState == 1) {
                // A change from 1 to 2 sends LNS after a 10 s delay. It does not reset
                // lastChangeTime, so the 15 s window still counts from the first drop.
                scheduleTicket(TicketType.LIMITED_NO_SERVICE)
            } else if (serviceRegState == 1 && lastState == 2) {
                sendTicket(TicketType.FULL_SERVICE_LOSS)
            } else if (serviceRegState == 2 && lastState == 0) {
                sendTicket(TicketType.LIMITED_NO_SERVICE)
                lastChangeTime = SystemInfo.getCpuTimeMs()
            } else if (serviceRegState == 2 && lastState == 2) {
                sendTicket(TicketType.LIMITED_NO_SERVICE)
            } else if (serviceRegState == 1 && lastState == 1) {
                sendTicket(TicketType.FULL_SERVICE_LOSS)
            } else if (serviceRegState == 0 && (lastState == 1 || lastState == 2) &&
                SystemInfo.getCpuTimeMs() - lastChangeTime > 15000L
            ) {
                // The FS ticket is delayed, but the sample is recorded straight away.
                scheduleTicket(TicketType.FULL_SERVICE)
                reportPendingTicket()
            }

            // This runs on every path past the SIM check, including calls that send no ticket.
            lastState = serviceRegState
        } catch (error: Exception) {
            // Errors are logged and swallowed. If the throw happens before the update, lastState
            // keeps its old value.
            IxneBexCore.logError(error)
        }
    }

    /**
     * Produces {code: {dt, ...network environment}}. dt is written as a long in string form, and
     * the environment is read at realtime now, not at eventTimeMs.
     */
    private fun buildTicket(ticketType: TicketType, eventTimeMs: Long): JsonObjectBuilder = JsonObjectBuilder()
        .putObject(
            ticketType.code,
            JsonObjectBuilder()
                .putLongString("dt", eventTimeMs)
                .appendAll(MetricsBuilder.getNetworkEnvironment(MetricsBuilder.EnvStage.INIT, SystemInfo.getRealtimeMs())),
        )

    private fun reportPendingTicket() {
        val settings = IxneBexCore.getSettingsProvider()
        // A sample is recorded only when a settings provider exists and reports itself enabled.
        if (settings != null && settings.isEnabled()) {
            mediator.recordSample(settings.getSample())
        }
    }

    /**
     * Replays the current service state through onServiceStateChanged only when its state code
     * differs from i.
     */
    private fun refreshServiceState(i: Int) {
        val telephonyState = serviceStateProvider.getSignalStrength()
        if (i != telephonyState.getStateCode()) {
            onServiceStateChanged(telephonyState.getServiceStateInternal())
        }
    }

    private fun sendTicket(ticketType: TicketType) {
        dispatchMessage(buildTicket(ticketType, SystemInfo.getRealtimeMs()))
    }

    private fun dispatchMessage(message: JsonObjectBuilder) {
        mediator.addTag(getProviderVersion(), message.toString())
    }

    private fun scheduleTicket(ticketType: TicketType) {
        val eventTimeMs = SystemInfo.getRealtimeMs()
        // eventTimeMs is captured before scheduling, so dt marks the transition itself and not the
        // dispatch 10 s later.
        Schedulers.event().schedule(10L, TimeUnit.SECONDS) {
            dispatchMessage(buildTicket(ticketType, eventTimeMs))
        }
    }

    companion object {
        /**
         * Produces no report text (it returns null). Its only effect is to run
         * onServiceStateChanged again with the current state, which can send tickets.
         */
        private fun dumpState(monitor: ServiceStateMonitor): StringBuilder? {
            val serviceState = monitor.serviceStateProvider.getSignalStrength().getServiceStateInternal()
            monitor.onServiceStateChanged(serviceState)
            return null
        }

        enum class TicketType(val code: String) {
            FULL_SERVICE_LOSS("FSL"),
            LIMITED_NO_SERVICE("LNS"),
            FULL_SERVICE("FS"),
        }
    }
}
