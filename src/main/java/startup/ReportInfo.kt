package startup

/** What the running session has reported so far. */
class ReportInfo @JvmOverloads constructor(val sessionStart: Long = 0L, val messagesSent: Int = 0)
