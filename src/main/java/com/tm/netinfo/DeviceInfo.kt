package com.tm.netinfo

import app.time.DateUtils
import time.DateRange
import java.util.Calendar
import java.util.TreeMap

/**
 * Completes per-day maps ("yyyy-MM-dd" keys) with a default value for the days that have none.
 */
class DeviceInfo<T>(private val defaultValue: () -> T) {
    /** The values of map plus one default entry for each missing local day of range. */
    fun fillTheBlanksDaily(map: Map<String, T>, range: DateRange): TreeMap<String, T> {
        val result = TreeMap(map)
        val day = Calendar.getInstance().apply { timeInMillis = DateUtils.startOfDay(range.start) }
        while (day.timeInMillis <= range.end) {
            result.getOrPut(DateUtils.formatDay(day.timeInMillis), defaultValue)
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        return result
    }
}
