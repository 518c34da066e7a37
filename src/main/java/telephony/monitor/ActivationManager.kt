package telephony.monitor

import android.content.Context
import app.lifecycle.LifecycleHandler
import app.lifecycle.StateMachine

/**
 * Switches the SDK on when a measurement campaign asks for it: while started it tells its
 * listener when the state machine leaves INACTIVE for STARTING, and when it becomes INACTIVE.
 */
class ActivationManager(private val context: Context, private val lifecycle: LifecycleHandler) : StateMachine.ListenerAdapter() {
    private var listener: CampaignListener? = null
    private var started = false

    fun setListener(listener: CampaignListener?) {
        this.listener = listener
        if (!started) {
            started = true
            lifecycle.addListener(this)
        }
    }

    override fun onStateEntered(state: StateMachine.State) {
        when (state) {
            StateMachine.State.STARTING -> listener?.onActivate()
            StateMachine.State.INACTIVE -> listener?.onDeactivate()
            else -> Unit
        }
    }

    fun stop() {
        if (started) lifecycle.removeListener(this)
        started = false
    }
}
