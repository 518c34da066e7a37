/*
 * Fills gaps in time-keyed bucket maps so that every period step from a span's start to its end
 * has an entry. fillGaps walks a Calendar forward in steps of a calendar field times a factor. At
 * each step timestamp not already a key, it adds a zero-traffic bucket, and it returns everything
 * sorted in a TreeMap. fillHourly derives its step from the first bucket's duration and may move
 * the start one hour later. fillDaily and fillWeekly step one day or one week.
 */
package usage.buckets

import com.ixvoza.mvax.time.TimeSpan
import timeutil.TimeUtils
import java.util.Calendar
import java.util.TreeMap

abstract class TimeBucketing {
    /**
     * The calendar field drives the stepping; the duration only sets each filler bucket's end.
     */
    enum class BucketPeriod(
        val calendarField: Int,
        val durationMillis: Long,
    ) {
        WEEK(
            calendarField = Calendar.WEEK_OF_YEAR,
            durationMillis = 7 * 24 * 60 * 60 * 1000L,
        ),
        DAY(
            calendarField = Calendar.DAY_OF_YEAR,
            durationMillis = 24 * 60 * 60 * 1000L,
        ),
        HOURS(
            calendarField = Calendar.HOUR_OF_DAY,
            durationMillis = 60 * 60 * 1000L,
        ),
    }

    companion object {
        fun fillHourly(
            dataBuckets: Map<Any, DataBucket>,
            timeSpan: TimeSpan,
        ): Map<Any, DataBucket> {
            // A first bucket spanning two hours gives 7,200,000 / 3,600,000 = 2; one shorter than
            // an hour gives 0, lifted to 1. An empty map uses 2.
            val hourRatio = if (dataBuckets.isNotEmpty()) {
                val bucket = dataBuckets.values.first()
                bucket.run { ((endTs - startTs) / (1000 * 60 * 60)).toInt().coerceAtLeast(1) }
            } else {
                2
            }

            val startTs =
                if (dataBuckets.isNotEmpty()) {
                    dataBuckets.values.first().let { summary ->
                        val startBuckets = timeSpan.startTs
                        val startCal = TimeUtils.calendarAt(summary.startTs)
                        startCal[Calendar.HOUR].let {}

                        // If the first bucket starts at an odd hour of day, such as 13:00, the
                        // walk starts one hour after the span start.
                        if (startCal[Calendar.HOUR_OF_DAY] % 2 == 1) startBuckets + (1000 * 60 * 60) else startBuckets
                    }
                } else {
                    timeSpan.startTs
                }
            return fillGaps(
                dataBuckets,
                TimeSpan(startTs, timeSpan.endTs),
                BucketPeriod.HOURS,
                hourRatio,
            )
        }

        fun fillDaily(
            dataBuckets: Map<Any, DataBucket>,
            timeSpan: TimeSpan,
        ): Map<Any, DataBucket> =
            fillGaps(
                dataBuckets,
                timeSpan,
                BucketPeriod.DAY,
                1,
            )

        fun fillWeekly(
            dataBuckets: Map<Any, DataBucket>,
            timeSpan: TimeSpan,
        ): Map<Any, DataBucket> =
            fillGaps(
                dataBuckets,
                timeSpan,
                BucketPeriod.WEEK,
                1,
            )

        fun fillGaps(
            dataBuckets: Map<Any, DataBucket>,
            timeSpan: TimeSpan,
            bucketPeriod: BucketPeriod,
            timeFactor: Int,
        ): Map<Any, DataBucket> {
            // Filler keys are Long timestamps in the same TreeMap, so input keys must be
            // comparable with Long or the insert throws.
            val filledBuckets = TreeMap<Any, DataBucket>(dataBuckets)
            val startCalendar = Calendar.getInstance().apply { timeInMillis = timeSpan.startTs }
            val maxPeriod = timeSpan.endTs
            val timeDiff = bucketPeriod.durationMillis * timeFactor

            // The end is inclusive: with HOURS, factor 1, a span from 00:00 to 02:00 gives steps
            // 00:00, 01:00 and 02:00.
            while (startCalendar.timeInMillis <= maxPeriod) {
                val startTs = startCalendar.timeInMillis
                val endTs = startTs + timeDiff
                // Matching is by exact key equality against the input map, so a data key even one
                // millisecond off a step does not suppress the filler.
                if (!dataBuckets.containsKey(startTs)) {
                    // Fillers carry uid 1, zero bytes, and end at start plus duration times
                    // factor.
                    filledBuckets[startTs] = DataBucket(1, startTs, endTs, 0, 0)
                }
                startCalendar.add(bucketPeriod.calendarField, timeFactor)
            }

            return filledBuckets
        }
    }
}
