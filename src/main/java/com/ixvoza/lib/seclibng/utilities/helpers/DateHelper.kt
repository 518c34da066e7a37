package com.ixvoza.lib.seclibng.utilities.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {
    /**
     * Returns the number of days between now and a specific date.
     * @param lastCheckDate date to calculate the number of days
     * @return long represents the number of days
     */
    fun getDaysNumber(lastCheckDate: Long): Long {
        // Counts whole days since lastCheckDate in epoch milliseconds. Integer division truncates,
        // so 36 hours gives 1, 12 hours in the future gives 0, and 36 hours in the future gives
        // -1.
        val todayDate = Calendar.getInstance().timeInMillis
        val difference = todayDate - lastCheckDate
        return difference / (1000 * 60 * 60 * 24)
    }

    val dateTime: Long
        get() = Date().time

    fun getDateString(): String {
        // "NA" is returned when both ways of formatting throw.
        var dateString = "NA"
        try {
            dateString = Date().toString()
        } catch (ignored: AssertionError) {
            // Fall back to an explicit US format when Date.toString() fails
            try {
                val dateFormat =
                    SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                dateString = dateFormat.format(Date())
            } catch (ignored2: Exception) {
            }
        } catch (ignored: Exception) {
        }
        return dateString
    }
}
