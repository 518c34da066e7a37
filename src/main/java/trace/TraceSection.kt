/*
 * Creates named trace sections that are closed through TraceWriter.end with their start timestamp.
 * start returns a section that gathers key/value entries and, when enabled is true at end time,
 * appends them to the name. startNoop returns a section that discards entries and ends without a
 * name. The put methods return the same section for chaining.
 */
package trace

object TraceSection {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun start(
        timestamp: Long,
        sectionName: String
    ): Section = RecordingSection(timestamp, sectionName)

    @JvmStatic
    fun startNoop(timestamp: Long): Section = NoopSection(timestamp)

    abstract class Section {
        abstract fun putInt(k: String, value: Int): Section

        abstract fun putValue(key: String, value: Any): Section

        abstract fun end()
    }

    /** Ignores all entries and only ends the section. */
    private class NoopSection(private val timestamp: Long) : Section() {
        override fun putInt(k: String, value: Int) = this

        override fun putValue(key: String, value: Any) = this

        override fun end() {
            TraceWriter.end(timestamp)
        }
    }

    /** Collects entries and appends them to the section name when [enabled] is set. */
    private class RecordingSection(private val timestamp: Long, private val sectionName: String) :
        Section() {
        private val entries = mutableListOf<String>()

        private fun addEntry(k: String, value: String) {
            entries.add("$k: $value")
        }
        override fun putInt(k: String, value: Int) = this.also { addEntry(k, value.toString()) }

        override fun putValue(key: String, value: Any) =
            this.also { addEntry(key, value.toString()) }

        override fun end() {
            TraceWriter.end(
                timestamp,
                sectionName + if (!enabled || entries.isEmpty()) "" else " (${entries.joinToString(", ") { it }})"
            )
        }
    }
}
