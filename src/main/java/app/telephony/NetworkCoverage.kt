package app.telephony

import app.core.IxneBexCore
import network.NetworkTypes.NetworkTypeSelector

/**
 * Share of the session's mobile samples that had a connection, in percent.
 */
class NetworkCoverage {
    private var coverage: Double? = null

    /** Recomputes the share from the session's samples; null while there are none. */
    fun refresh() {
        val stats = IxneBexCore.getNetworkMonitor() ?: return
        val total = stats.getTotalUsage(0L, NetworkTypeSelector.MOBILE)
        coverage = if (total > 0) (total - stats.getPartialUsage(0L, NetworkTypeSelector.MOBILE)) * 100.0 / total else null
    }

    fun getCoverage(): Double? = coverage
}
