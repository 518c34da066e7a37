package traceroute

// Traceroute internal states
enum class TracerouteState(val code: Int) {
    /**
     * Held until every probe library reports loaded, then moves to IDLE.
     */
    NOT_LOADED(0),
    IDLE(1),
    TRACEROUTING(2),
    ERROR(3),
    FINISHED(4);

    companion object {
        // unknown codes fall back to IDLE
        fun fromCode(value: Int) = TracerouteState.values().firstOrNull { it.code == value } ?: IDLE
    }
}
