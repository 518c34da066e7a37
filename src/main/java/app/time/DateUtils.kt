package app.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date helpers of the SDK. Message timestamps are written in UTC; days are the device's local
 * calendar days.
 */
object DateUtils {
    /** UTC timestamp as "yyyyMMddHHmmss", e.g. 0 gives "19700101000000". */
    @JvmStatic
    fun formatTimestamp(timeMs: Long): String = utc("yyyyMMddHHmmss").format(Date(timeMs))

    /** UTC date and time for logs, e.g. "1970-01-01 00:00:00". */
    @JvmStatic
    fun format(timeMs: Long): String = utc("yyyy-MM-dd HH:mm:ss").format(Date(timeMs))

    /** Local calendar day as "yyyy-MM-dd", the key of daily usage maps. */
    @JvmStatic
    fun formatDay(timeMs: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMs))

    @JvmStatic
    fun minutesToMillis(minutes: Long): Long = TimeUnit.MINUTES.toMillis(minutes)

    /** Midnight (local time) of the day holding timeMs. */
    @JvmStatic
    fun startOfDay(timeMs: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timeMs
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Midnight of the day that lies the given number of days before today. */
    @JvmStatic
    fun daysAgo(days: Int): Long = startOfDay(System.currentTimeMillis()).let {
        Calendar.getInstance().apply { timeInMillis = it; add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis
    }

    private fun utc(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
