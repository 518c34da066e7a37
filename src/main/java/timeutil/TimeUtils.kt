package timeutil

import java.util.Calendar

/** Local calendar boundaries (day, week, month) in epoch milliseconds. */
object TimeUtils {
    @JvmStatic
    fun calendarAt(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    @JvmStatic
    fun dayStart(time: Long): Long = calendarAt(time).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Moves the calendar to the last millisecond of its day. */
    @JvmStatic
    fun endOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23); calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59); calendar.set(Calendar.MILLISECOND, 999)
    }

    @JvmStatic
    fun weekStart(time: Long): Long = calendarAt(dayStart(time)).apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.timeInMillis

    @JvmStatic
    fun weekEnd(time: Long): Long = calendarAt(weekStart(time)).apply { add(Calendar.DAY_OF_YEAR, 6); endOfDay(this) }.timeInMillis

    @JvmStatic
    fun monthStart(time: Long): Long = calendarAt(dayStart(time)).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
}
