/*
 * Persists the traceroute destination index, the last connection test execution time and the last
 * skip reason, keeping the skip reason in storage as its code and exposing it typed.
 */
package app.settings

import app.telemetry.SkipReason

internal object ConnectionTestState {

    private val tracerouteDestinationIndexDelegate = PrefDelegate("KEY_TRACEROUTE_DESTINATION_INDEX", 0)
    private val connectionTestLastExecutionTimeDelegate = PrefDelegate("CONNTEST_LAST_EXECUTION_TS", 0L)
    private val connectionTestLastSkipReasonDelegate = PrefDelegate("CONNTEST_LAST_SKIP_REASON", SkipReason.NONE.code)

    var tracerouteDestinationIndex by tracerouteDestinationIndexDelegate
    var connectionTestLastExecutionTime by connectionTestLastExecutionTimeDelegate
    /**
     * Holds the raw stored code; lastSkipReason converts it with SkipReason.fromCode on read and
     * writes value.code back on set.
     */
    private var _connectionTestLastSkipReason by connectionTestLastSkipReasonDelegate

    internal var lastSkipReason: SkipReason
        get() = SkipReason.fromCode(_connectionTestLastSkipReason)
        set(value) { _connectionTestLastSkipReason = value.code }
}
