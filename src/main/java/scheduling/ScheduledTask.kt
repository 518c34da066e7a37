package scheduling

/** A scheduled piece of work that can be cancelled before it runs (again). */
fun interface ScheduledTask {
    fun cancel()
}
