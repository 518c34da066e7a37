/*
 * Records a named live update's type, active flag, timestamp and optional dismissal date.
 */
package liveupdate

data class LiveUpdateState(
    val name: String,
    val type: String,
    val isActive: Boolean,
    val timestamp: Long,
    val dismissalDate: Long?,
)
