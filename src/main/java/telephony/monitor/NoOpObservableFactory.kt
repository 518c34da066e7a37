/*
 * Provides an Observable that ignores every add and remove and always reports no listeners.
 */
package telephony.monitor

object NoOpObservableFactory {
    fun newObservable(): Observable {
        return NoOpObservable()
    }

    class NoOpObservable internal constructor() : Observable {
        fun addChannelListener(listener: LinkPropertiesConverter) {
            // No-op.
        }

        override fun addListener(listener: Any) {
            // The cast still runs, so a listener that is not a LinkPropertiesConverter throws even
            // though nothing is stored.
            addChannelListener(listener as LinkPropertiesConverter)
        }

        override fun getListeners(): List<Any> {
            // No-op.
            return emptyList()
        }

        fun removeChannelListener(listener: LinkPropertiesConverter) {
            // No-op.
        }

        override fun removeAllListeners() {
            // No-op.
        }

        override fun removeListener(listener: Any) {
            // Uses the same cast as addListener.
            removeChannelListener(listener as LinkPropertiesConverter)
        }
    }
}
