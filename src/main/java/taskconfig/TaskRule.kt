package taskconfig

/** When a task fires: hours of the day, recurrence, and the redial-call conditions. */
class TaskRule(
    val hourOfDayStart: Int,
    val hourOfDayEnd: Int,
    val recurrency: Int,
    val intervalSec: Int,
    val numOfEvents: Int,
    val timeDelayMin: Int,
    val redialMinDurationSec: Int,
    val redialMaxDurationSec: Int,
    val redialTimeSpanSec: Int,
    val type: String,
)
