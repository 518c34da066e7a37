package transmission

/** Builds a message for the SDK server; a tracked message reports its outcome to the listener. */
class EventBuilder @JvmOverloads constructor(val listener: ConsentCallback? = null) {
    var tracked = false
        private set
    var payload = ""
        private set

    fun event() = apply { tracked = false }

    fun trackedEvent() = apply { tracked = true }

    fun payload(value: String) = apply { payload = value }
}
