package traceroute

// Error codes delivered to the registered error callbacks
enum class ErrorCode(val code: Int) {
    /**
     * Codes run from 0 to 10 in declaration order.
     */
    NONE(0),
    GENERIC_ERROR(1), // fallback

    /**
     * Also sent mid-run when a hop has no positive response time and the network is disabled.
     */
    NETWORK_UNAVAILABLE(2), // no network connection, starting traceroute not possible
    NETWORK_ISSUE(3), // network sporadically not available, possibly no connectivity
    PARAMETER_ERROR(4), // invalid use of parameters, e.g. missing address parameter
    LIBRARY_LOADING_ERROR(5), // Library could not be loaded for some reason
    /**
     * Sent when start finds a state other than IDLE or FINISHED.
     */
    TRACEROUTE_IN_PROGRESS(6), // there is already a running traceroute
    TRACEROUTE_TIMEOUT(7), // the overall timeout is reached
    TRACEROUTE_MAX_HOPS(8), // the max hop limit is reached

    BACKEND_ERROR(9), // traceroute backend error

    TRACEROUTE_CANCELLED(10); // the traceroute was cancelled

    companion object
}
