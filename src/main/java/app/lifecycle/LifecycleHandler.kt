/*
 * Turns outside requests into StateMachine events, re-deciding ACTIVATE and HEARTBEAT requests
 * from the opt-in flag and DeviceInfo before anything reaches the machine. The listener given at
 * construction and any added later hear every transition. getState and isActive read the machine's
 * current node.
 */
package app.lifecycle

import app.core.IxneBexCore
import app.settings.DeviceInfo
import com.tm.netinfo.OptInOutController

class LifecycleHandler(listener: StateMachine.Listener) {

  private var machine: StateMachine = StateMachine.create(listener)

  companion object LifecycleHandlerFactory {
    @JvmStatic
    fun create(tmCoreMediator: IxneBexCore): LifecycleHandler {
      return LifecycleHandler(tmCoreMediator)
    }
  }

  private fun isHeartbeatNeeded(): Boolean {
    return DeviceInfo.isHeartbeatNeeded()
  }

  private fun isFeatureEnabled(): Boolean {
    return OptInOutController.isOptedIn
  }

  /**
   * Opt-in is checked first. When not opted in the result is DEACTIVATE, whatever DeviceInfo says.
   * When opted in and a heartbeat is needed it is HEARTBEAT, otherwise ACTIVATE.
   */
  private fun updateState() {
    if (isFeatureEnabled()) {
      if (isHeartbeatNeeded()) {
        machine.handleEvent(StateMachine.Event.HEARTBEAT)
      } else {
        machine.handleEvent(StateMachine.Event.ACTIVATE)
      }
    } else {
      machine.handleEvent(StateMachine.Event.DEACTIVATE)
    }
  }

  fun start() {
    onEvent(StateMachine.Event.ACTIVATE)
  }

  /**
   * Requests are not always passed on as asked. sendHeartbeat while not opted in sends DEACTIVATE,
   * and activate while a heartbeat is needed sends HEARTBEAT.
   */
  fun onEvent(event: StateMachine.Event) {
    when(event) {
      StateMachine.Event.ACTIVATE -> updateState()
      StateMachine.Event.MONITOR_STARTED -> machine.handleEvent(StateMachine.Event.MONITOR_STARTED)
      StateMachine.Event.DEACTIVATE -> machine.handleEvent(StateMachine.Event.DEACTIVATE)
      StateMachine.Event.HEARTBEAT -> updateState()
    }
  }

  fun addListener(listener: StateMachine.Listener) {
    machine.addListener(listener)
  }

  fun removeListener(listener: StateMachine.Listener) {
    machine.removeListener(listener)
  }

  fun getState(): StateMachine.State {
    return machine.state
  }

  fun isActive(): Boolean {
    return when (machine.state) {
      StateMachine.State.UNKNOWN -> false
      StateMachine.State.INACTIVE -> false
      else -> true
    }
  }

  fun sendHeartbeat() {
    onEvent(StateMachine.Event.HEARTBEAT)
  }

  fun activate() {
    onEvent(StateMachine.Event.ACTIVATE)
  }

  fun deactivate() {
    onEvent(StateMachine.Event.DEACTIVATE)
  }
}
