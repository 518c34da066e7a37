package ixnebex

/**
 * RemoteStateListener that ignores every callback; subclasses override the ones they need.
 */
abstract class BaseStateListener : RemoteStateListener {
    override fun onStarted() {}

    override fun onStopped() {}

    override fun onActive() {}

    override fun onInactive() {}

    override fun onPersonalized() {}

    override fun onNotPersonalized() {}

    override fun onError(error: RemoteStateListener.StateError) {}
}
