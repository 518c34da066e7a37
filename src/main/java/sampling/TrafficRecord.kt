package sampling

import android.net.TrafficStats
import app.json.JsonObjectBuilder

/**
 * Bytes moved by the device since the session started (from TrafficStats).
 */
class TrafficRecord {
    private val startRx = TrafficStats.getTotalRxBytes()
    private val startTx = TrafficStats.getTotalTxBytes()
    private val startMobileRx = TrafficStats.getMobileRxBytes()
    private val startMobileTx = TrafficStats.getMobileTxBytes()

    fun toJson(): JsonObjectBuilder = JsonObjectBuilder()
        .putLong("rx", TrafficStats.getTotalRxBytes() - startRx)
        .putLong("tx", TrafficStats.getTotalTxBytes() - startTx)
        .putLong("mrx", TrafficStats.getMobileRxBytes() - startMobileRx)
        .putLong("mtx", TrafficStats.getMobileTxBytes() - startMobileTx)
}
