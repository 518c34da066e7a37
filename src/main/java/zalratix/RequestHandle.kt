package zalratix

/** Handle of a running data request; cancel() stops its result from being delivered. */
interface RequestHandle {
    fun cancel(): Boolean
}
