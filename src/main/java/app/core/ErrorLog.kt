package app.core

/** The last errors of the SDK (at most 20), for crash and status reports. */
class ErrorLog {
    private val errors = ArrayDeque<String>()

    @Synchronized
    fun record(e: Exception) {
        if (errors.size == 20) errors.removeFirst()
        errors.addLast(System.currentTimeMillis().toString() + " " + e)
    }

    @Synchronized
    fun appendTo(out: StringBuilder) {
        if (errors.isEmpty()) return
        out.append("errors{")
        errors.forEachIndexed { i, e -> out.append("e").append(i).append("{").append(e).append("}") }
        out.append("}")
    }
}
