package telephony.monitor

/** Whether the screen is on, as stored in the SDK state. */
object ScreenState {
    enum class State(private val code: Int) {
        STATE_OFF(0),
        STATE_ON(1);

        fun getCode(): Int = code
    }
}
