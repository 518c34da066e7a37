package app.collector

import android.os.Bundle

/** Hands the SDK's measurement events to the running session. */
class EventCollector {
    /** One event: its type code and data. */
    class Payload(val type: Int, val data: Bundle?)

    fun collect(payload: Payload) {
        app.core.IxneBexCore.getInstanceOrNull()?.getDataCollector()?.collect(payload)
    }
}
