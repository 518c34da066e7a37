package transmission

/** One message transmission of the SDK: where it goes and what it carries. */
class EventInfo(private val destination: String, val payload: String, val tracked: Boolean) {
    fun getDestination(): String = destination
}
