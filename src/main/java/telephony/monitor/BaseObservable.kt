/*
 * Keeps a synchronized list of listeners with no duplicates and calls the abstract hooks when the
 * list goes from empty to non-empty and back. Subclasses use these hooks to start and stop their
 * event sources only while someone listens.
 */
package telephony.monitor

abstract class BaseObservable : Observable {
    // region Init
    var tag = "RO.OBSERVABLE." + javaClass.simpleName
    private val listeners = arrayListOf<Any>()
    // endregion

    @Synchronized
    override fun addListener(listener: Any) {
        if (listenerCount() == 0) {
            onFirstListenerAdded()
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @Synchronized
    override fun removeAllListeners() {
        listeners.clear()
        // This hook runs even if the list was already empty.
        onLastListenerRemoved()
    }

    @Synchronized
    override fun removeListener(listener: Any) {
        listeners.remove(listener)
        if (listenerCount() == 0) {
            onLastListenerRemoved()
        }
    }

    @Synchronized
    fun listenerCount(): Int {
        return listeners.size
    }

    @Synchronized
    override fun getListeners(): List<Any> {
        // Returns a copy, so callers can iterate it without holding the lock.
        return ArrayList(listeners)
    }

    /** Runs each listener that is a Runnable. */
    fun notifyListeners() {
        getListeners().forEach { (it as? Runnable)?.run() }
    }

    abstract fun onFirstListenerAdded()
    abstract fun onLastListenerRemoved()
}
