package app.device2

import java.util.concurrent.atomic.AtomicInteger

/** Counts the events of the running SDK. */
class EventCounter {
    private val count = AtomicInteger()

    fun increment(): Int = count.incrementAndGet()

    fun getCount(): Int = count.get()
}
