/*
 * Runs one Runnable the first time the handler's machine is, or enters, ACTIVE. The companion's
 * current field keeps at most one registration.
 */
package app.lifecycle

class RunOnActivate private constructor(private val event: LifecycleHandler, private val runnable: Runnable) :
    StateMachine.ListenerAdapter() {

  companion object RunOnActivateRegistrar {
    private var current: RunOnActivate? = null

    // Replaces the previously registered instance, if any.
    @Synchronized
    fun register(lifecycleHandler: LifecycleHandler, runnable: Runnable): RunOnActivate {
      getCurrent()?.let {
        lifecycleHandler.removeListener(it)
      }
      RunOnActivate(lifecycleHandler, runnable).also {
        lifecycleHandler.addListener(it)
        // Replays the present state. If the handler is already ACTIVE, the runnable runs at once
        // on the caller's thread and the new instance detaches.
        it.onStateEntered(lifecycleHandler.getState())
        setCurrent(it)
      }
      return checkNotNull(getCurrent())
    }

    fun getCurrent(): RunOnActivate? {
      return current
    }

    fun setCurrent(runOnActivate: RunOnActivate?) {
      current = runOnActivate
    }
  }

  /**
   * Any state other than ACTIVE leaves this attached and waiting.
   */
  override fun onStateEntered(state: StateMachine.State) {
    if (state == StateMachine.State.ACTIVE) {
      runnable.run()
      event.removeListener(this)
    }
  }
}
