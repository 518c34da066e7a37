package ixnebex

/**
 * Receives the results of the SDK's start, stop and personalization requests, and the state the
 * SDK settles in afterwards (see MainThreadListener). Callbacks arrive on the main thread.
 */
interface RemoteStateListener {
    fun onStarted()

    fun onStopped()

    fun onActive()

    fun onInactive()

    fun onPersonalized()

    fun onNotPersonalized()

    fun onError(error: StateError)

    enum class StateError {
        MISSING_PERMISSIONS,
        DEACTIVATED_REMOTELY
    }
}
