/*
 * Bundles schedule info and data with an optional, nullable frequency checker.
 */
package app.schedule

import frequency.FrequencyChecker

data class PreparedSchedule(
    val info: ScheduleInfo,
    val data: ScheduleData,
    val frequencyChecker: FrequencyChecker?,
)
