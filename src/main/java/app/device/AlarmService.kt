package app.device

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import app.network.SystemInfo

/** Live [android.app.AlarmManager]-backed implementation of [device.services.AlarmService]. */
class AlarmService(private val context: Context) : device.services.AlarmService {

    private val alarmManagerLazy = lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }
    private val alarmManager: AlarmManager?
        get() = alarmManagerLazy.value

    /**
     * Widen before multiplying so large minute counts cannot overflow Int. For example, 10 minutes
     * becomes 600,000 ms.
     */
    private fun minutesToMillis(minutes: Int): Long =
        minutes.toLong() * 60 * 1000

    private fun setWindowAlarm(
        pending: PendingIntent,
        triggerMs: Long,
        windowMinutes: Int = 10
    ) {
        // The trigger is SystemInfo.getRealtimeMs() plus the offset, sent as RTC_WAKEUP. The default
        // window lets it fire up to 10 minutes late.
        alarmManager?.setWindow(
            AlarmManager.RTC_WAKEUP,
            SystemInfo.getRealtimeMs() + triggerMs,
            minutesToMillis(windowMinutes),
            pending
        )
    }

    private fun setExactAlarmWhileIdle(pending: PendingIntent, triggerMs: Long) {
        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            SystemInfo.getRealtimeMs() + triggerMs,
            pending
        )
    }

    private fun setExactAlarmIfAllowed(pending: PendingIntent, triggerMs: Long) {
        // A null manager or a denied exact-alarm permission both drop to the inexact 10-minute
        // window.
        if (alarmManager?.canScheduleExactAlarms() == true) {
            setExactAlarmWhileIdle(pending, triggerMs)
        } else {
            setWindowAlarm(pending, triggerMs)
        }
    }

    private fun setAlarmWhileIdle(pending: PendingIntent, triggerMs: Long) {
        // setAndAllowWhileIdle needs API 23 (M). Older SDKs get the window alarm.
        if (DeviceServices.isSdkAtLeast(Build.VERSION_CODES.M)) {
            alarmManager?.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                SystemInfo.getRealtimeMs() + triggerMs,
                pending
            )
        } else {
            setWindowAlarm(pending, triggerMs)
        }
    }

    private fun setExactAlarmLegacy(pending: PendingIntent, triggerMs: Long) {
        alarmManager?.setExact(
            AlarmManager.RTC_WAKEUP,
            SystemInfo.getRealtimeMs() + triggerMs,
            pending
        )
    }

    override fun cancelAlarm(pendingIntent: PendingIntent) {
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * Schedules an exact wakeup at [triggerMs] milliseconds from now, selecting the
     * correct API tier for the running SDK. A null [pending] aborts immediately with
     * an error log. Any previously scheduled instance with the same identity is
     * cancelled before the new alarm is registered.
     */
    @Suppress("DEPRECATION")
    override fun setAlarm(pending: PendingIntent?, triggerMs: Long) {
        if (pending == null) {
            Log.e("AlarmManagerRO", "setUpExactAlarm: passed PendingIntent must not be null!")
            return
        }
        // Cancelling first keeps at most one scheduled instance per PendingIntent identity.
        alarmManager?.cancel(pending)
        try {
            // API 33 and up needs the exact-alarm permission. API 23 to 32 sets exact while idle.
            // API 19 to 22 uses plain setExact. Anything below falls through.
            when (DeviceServices.sdkLevel) {
                in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> {
                    setExactAlarmIfAllowed(pending, triggerMs)
                    return
                }
                in Build.VERSION_CODES.M..Build.VERSION_CODES.S_V2 -> {
                    setExactAlarmWhileIdle(pending, triggerMs)
                    return
                }
                in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    setExactAlarmLegacy(pending, triggerMs)
                    return
                }
            }
        } catch (e: Exception) {
        }
        // SDKs below KITKAT, or a failure above, fall back to an alarm allowed while idle.
        setAlarmWhileIdle(pending, triggerMs)
    }

    /** Schedules a one-shot alarm via [AlarmManager.set]. */
    override fun setRepeatingAlarm(type: Int, triggerMs: Long, operation: PendingIntent) {
        // Unlike setAlarm, triggerMs is passed unchanged, so the caller's [type] decides how it is
        // read.
        alarmManager?.set(type, triggerMs, operation)
    }
}
