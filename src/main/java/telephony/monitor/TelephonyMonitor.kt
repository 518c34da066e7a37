package telephony.monitor

import app.collector.EventCollector

/** Receives the measurement events the SDK collects. */
interface TelephonyMonitor {
    fun onEvent(payload: EventCollector.Payload)
}
