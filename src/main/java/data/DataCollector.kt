package data

import app.collector.EventCollector

/** The events a session collected, oldest first. */
class DataCollector {
    private val payloads = ArrayList<EventCollector.Payload>()

    @Synchronized
    fun collect(payload: EventCollector.Payload) {
        payloads.add(payload)
    }

    @Synchronized
    fun getPayloads(): List<EventCollector.Payload> = ArrayList(payloads)
}
