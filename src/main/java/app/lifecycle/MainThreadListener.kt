/*
 * Forwards one outcome of the lifecycle machine to a RemoteStateListener on the main scheduler,
 * then detaches itself from the LifecycleHandler.
 */
package app.lifecycle

import ixnebex.RemoteStateListener
import scheduling.Schedulers

class MainThreadListener(private val lifecycleHandler: LifecycleHandler, private val stateListener: RemoteStateListener) :
  StateMachine.Listener {

  private fun runStateAction(state: StateMachine.State) {
    when (state) {
      StateMachine.State.ACTIVE -> stateListener.onActive()
      StateMachine.State.INACTIVE -> stateListener.onInactive()
      // Entering HEARTBEAT is reported as a remote deactivation error.
      StateMachine.State.HEARTBEAT -> stateListener.onError(RemoteStateListener.StateError.DEACTIVATED_REMOTELY)
      else -> Unit
    }
  }

  private fun postStateAction(state: StateMachine.State) {
    Schedulers.main().post {
      runStateAction(state)
    }
  }

  override fun onEventIgnored() {
    lifecycleHandler.removeListener(this)
  }

  /**
   * The action is posted to the main scheduler rather than called inside handleEvent. The listener
   * stays attached through STARTING to wait for the result. Any other entered state, or an ignored
   * event, ends its subscription.
   */
  override fun onStateEntered(state: StateMachine.State) {
    postStateAction(state)
    if (state != StateMachine.State.STARTING) {
      lifecycleHandler.removeListener(this)
    }
  }

  override fun onStateExited(state: StateMachine.State) {
  }
}
