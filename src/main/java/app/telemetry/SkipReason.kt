/*
 * Reasons a connection test is skipped, each with a stored code; fromCode turns unknown codes into
 * NONE.
 */
package app.telemetry

enum class SkipReason(val code: Int) {
    
    NONE(0),
    SERVICE_STATE(1),
    DOZE_MODE(2),
    ROAMING(3),
    PERMISSION_MODULE_DISABLED(4),
    NO_NETWORK(6),
    OTHER(5);

    companion object {
        fun fromCode(code: Int): SkipReason = entries.find { it.code == code } ?: NONE
    }
}
