/*
 * Accumulates the outcome of one traceroute: trigger, method, start and end times, hops in arrival
 * order and an optional error. The manager creates one per run, appends hops, and sets the end
 * time and error as engine callbacks arrive. writeTo then serializes the result into a JSON
 * message.
 */
package traceroute3

import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import traceroute.ErrorCode

/**
 * endTs defaults to -1, meaning not yet set, and writeTo emits that value unchanged; results is
 * exposed so the manager can push the full hop list to callbacks.
 */
class TraceRouteResult(
    private val trigger: TraceRouteService.TraceTrigger,
    private val method: TraceRouteService.ProbeMethod,
    val startTs: Long,
    private var endTs: Long = -1,
    val results: MutableList<StopCallback> = mutableListOf(),
    private var errorCode: ErrorCode? = null,
    private var errorCause: String? = null,
    private var caughtException: Exception? = null,
) : JsonSerializable {

    fun setEndTs(timestamp: Long) {
        endTs = timestamp
    }

    /**
     * Each call overwrites all three fields, so a null exception or cause clears an earlier one.
     */
    fun setError(type: ErrorCode, exception: Exception?, cause: String?) {
        errorCode = type
        caughtException = exception
        errorCause = cause
    }

    fun addHop(hop: StopCallback) {
        results.add(hop)
    }

    override fun writeTo(message: JsonObjectBuilder) {
        // Both timestamps go through putLongString, trigger and method are written as their
        // numeric ids, and hops are written with putObjectArray under "hops", passing "e".
        message.putLongString("ts", startTs)
            .putLongString("endTs", endTs)
            .putInt("trigger", trigger.triggerId)
            .putInt("method", method.protocolId)
            .putObjectArray("hops", "e", results)
        // The error object is written only when a code or an exception is set; a cause alone does
        // not add it.
        if (errorCode != null || caughtException != null) {
            writeError(message)
        }
    }

    private fun writeError(message: JsonObjectBuilder) {
        val error = JsonObjectBuilder()
        // Each key is added only when its value is non-null, so the error object holds one to
        // three keys.
        errorCode?.let { error.putInt("code", it.code) }
        caughtException?.let { error.putString("msg", it.message) }
        errorCause?.let { error.putString("cause", it) }

        message.putObject("error", error)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceRouteResult) return false

        if (trigger != other.trigger) return false
        if (method != other.method) return false
        if (startTs != other.startTs) return false
        if (endTs != other.endTs) return false
        if (results != other.results) return false
        if (errorCode != other.errorCode) return false
        if (errorCause != other.errorCause) return false
        return caughtException == other.caughtException
    }

    override fun hashCode(): Int {
        var result = trigger.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + startTs.hashCode()
        result = 31 * result + endTs.hashCode()
        result = 31 * result + results.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorCause?.hashCode() ?: 0)
        result = 31 * result + (caughtException?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TraceRouteResult(trigger=$trigger, method=$method, startTs=$startTs, endTs=$endTs, results=$results, errorCode=$errorCode, errorCause=$errorCause, caughtException=$caughtException)"
    }

    companion object {
        /**
         * Placeholder used by resetState: Unknown trigger, ICMP, start time -1 and no hops.
         */
        fun createEmpty(): TraceRouteResult {
            return TraceRouteResult(
                TraceRouteService.TraceTrigger.Unknown,
                TraceRouteService.ProbeMethod.ICMP,
                -1,
            )
        }
    }
}
