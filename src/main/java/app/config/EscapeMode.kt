/*
 * Names two escape modes and maps a string, ignoring case, to one of them, or to null when it is
 * unrecognized.
 */
package app.config

internal enum class EscapeMode {
    DEFAULT, ESCAPE;

    companion object {
        fun parse(value: String?): EscapeMode? {
            return when (value?.lowercase()) {
                "default" -> DEFAULT
                "escape" -> ESCAPE
                else -> null
            }
        }
    }
}
