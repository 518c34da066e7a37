/*
 * A Builder links one StateNode per State through per-event transitions. handleEvent then moves
 * the current node along them, telling listeners which state was exited and which was entered. An
 * event with no transition from the current state changes nothing and is reported through
 * onEventIgnored. The companion builds the lifecycle used by LifecycleHandler, which starts in
 * UNKNOWN.
 */
package app.lifecycle

import java.util.Collections
import java.util.EnumMap

class StateMachine {

  interface Listener {
    fun onEventIgnored()
    fun onStateEntered(state: State)
    fun onStateExited(state: State)
  }

  abstract class ListenerAdapter : Listener {
    override fun onEventIgnored() {
    }

    override fun onStateExited(state: State) {
    }
  }

  enum class Event {
    ACTIVATE,
    MONITOR_STARTED,
    DEACTIVATE,
    HEARTBEAT
  }

  enum class State {
    UNKNOWN,
    STARTING,
    ACTIVE,
    INACTIVE,
    HEARTBEAT
  }

  class Builder(
      initialState: State,
      private val defaultListener: Listener
  ) {
    private val nodes: MutableMap<State, StateNode> = EnumMap(State::class.java)
    private val initialNode = StateNode(initialState)

    init {
      nodes[initialState] = initialNode
    }

    /**
     * Nodes are created on first mention and then reused, so every transition naming a state
     * points at the same node. A second call with the same from and event replaces the earlier
     * destination.
     */
    fun addTransition(from: State, event: Event, to: State): Builder {
      val fromNode = nodes[from] ?: StateNode(from).also { nodes[from] = it }
      val toNode = nodes[to] ?: StateNode(to).also { nodes[to] = it }
      fromNode.addTransition(event, toNode)
      return this
    }

    /**
     * Every machine built from this Builder shares its nodes and starts at the initial node, with
     * the default listener already attached.
     */
    fun build(): StateMachine {
      return StateMachine().also { stateMachine ->
        stateMachine.currentNode = initialNode
        stateMachine.listeners.add(defaultListener)
      }
    }
  }

  class StateNode(val state: State) {
    private val transitions: MutableMap<Event, StateNode> = EnumMap(Event::class.java)

    fun addTransition(eventType: Event, destination: StateNode) {
      transitions[eventType] = destination
    }

    fun next(eventType: Event): StateNode? {
      return transitions[eventType]
    }
  }

  companion object StateMachineFactory {
    /**
     * STARTING leaves only on MONITOR_STARTED, so DEACTIVATE while starting is ignored. ACTIVATE
     * is ignored in ACTIVE, and DEACTIVATE in INACTIVE. HEARTBEAT loops to itself, firing exit and
     * enter callbacks for HEARTBEAT each time.
     */
    fun create(listener: Listener): StateMachine {
      return Builder(State.UNKNOWN, listener)
          .addTransition(State.UNKNOWN, Event.ACTIVATE, State.STARTING)
          .addTransition(State.UNKNOWN, Event.DEACTIVATE, State.INACTIVE)
          .addTransition(State.UNKNOWN, Event.HEARTBEAT, State.HEARTBEAT)
          .addTransition(State.INACTIVE, Event.ACTIVATE, State.STARTING)
          .addTransition(State.INACTIVE, Event.HEARTBEAT, State.HEARTBEAT)
          .addTransition(State.ACTIVE, Event.DEACTIVATE, State.INACTIVE)
          .addTransition(State.ACTIVE, Event.HEARTBEAT, State.HEARTBEAT)
          .addTransition(State.STARTING, Event.MONITOR_STARTED, State.ACTIVE)
          .addTransition(State.HEARTBEAT, Event.DEACTIVATE, State.INACTIVE)
          .addTransition(State.HEARTBEAT, Event.ACTIVATE, State.STARTING)
          .addTransition(State.HEARTBEAT, Event.HEARTBEAT, State.HEARTBEAT)
          .build()
    }
  }

  private val listeners: MutableList<Listener> = Collections.synchronizedList(ArrayList())
  private lateinit var currentNode: StateNode

  val state: State
      get() = currentNode.state

  // Copies the listeners while holding the list's lock.
  private fun snapshotListeners(): List<Listener> {
    return synchronized(listeners) {
      ArrayList(listeners)
    }
  }

  private fun onEventIgnored() {
    snapshotListeners().forEach { it.onEventIgnored() }
  }

  private fun notifyEntered(state: State) {
    snapshotListeners().forEach { it.onStateEntered(state) }
  }

  private fun notifyExited(state: State) {
    snapshotListeners().forEach { it.onStateExited(state) }
  }

  /**
   * Exit listeners still see the old node as current, and enter listeners see the new one. Each
   * notify takes its own snapshot, so a listener that removes itself in onStateExited misses the
   * onStateEntered that follows. All callbacks run while this machine's lock is held.
   */
  @Synchronized
  fun handleEvent(eventType: Event) {
    val nextNode = currentNode.next(eventType)
    if (nextNode == null) {
      onEventIgnored()
    } else {
      notifyExited(currentNode.state)
      currentNode = nextNode
      notifyEntered(nextNode.state)
    }
  }

  /**
   * Duplicates are kept, so a listener added twice is called twice, and one remove drops only one
   * occurrence.
   */
  fun addListener(listener: Listener) {
    listeners.add(listener)
  }

  fun removeListener(listener: Listener) {
    listeners.remove(listener)
  }
}
