package transmission

/** Receives the outcome of tracked messages and the server's answers to them. */
interface ConsentCallback {
    fun onTaskDone(info: EventInfo)

    fun onTaskFailed(info: EventInfo)

    /** The server asked to reset the user's data. */
    fun onReset()

    /** The server listed its current remote tasks. */
    fun onAppsUpdated(appEntries: List<*>)

    fun onEvent(result: EventInfo)

    /** The server's config update time (ms), announced with an answer. */
    fun onTimer(lastUpdate: Long)
}
