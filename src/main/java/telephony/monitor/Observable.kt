package telephony.monitor

/** A source that notifies the listeners added to it. */
interface Observable {
    fun addListener(listener: Any)

    fun removeListener(listener: Any)

    fun removeAllListeners()

    fun getListeners(): List<Any>
}
