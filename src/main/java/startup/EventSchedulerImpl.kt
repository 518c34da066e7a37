package startup

import app.core.IxneBexCore

/**
 * Runs the SDK's start-up round when an alarm fires: re-evaluates the state and reloads the
 * remote tasks; does nothing when start-up events are switched off in the config.
 */
class EventSchedulerImpl(private val enabled: Boolean, private val core: IxneBexCore) {
    enum class StartReason { OnStartFromScheduler, OnStartScheduledAfterReboot }

    var lastReason: StartReason? = null
        private set

    fun onStart(reason: StartReason) {
        if (!enabled) return
        lastReason = reason
        IxneBexCore.getStateMachine()?.activate()
        core.getSampleStore()?.refresh()
    }
}
