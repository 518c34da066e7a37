package scheduling

/** Runs work off the caller's stack; stop() drops pending work until start() is called again. */
interface Scheduler {
    fun schedule(runnable: Runnable): ScheduledTask

    fun start()

    fun stop()

    /** Schedules the runnable without keeping its handle. */
    fun post(runnable: Runnable) {
        schedule(runnable)
    }
}
