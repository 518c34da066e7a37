package app.device

import android.os.SystemClock
import device.services.StatsClock
import java.util.Date

/** StatsClock over the system clocks. */
class StatsClockSource : StatsClock {
    override fun getUptimeMs(): Long = SystemClock.uptimeMillis()

    override fun getBootTimeMs(): Long = SystemClock.elapsedRealtime()

    override fun getWallTimeMs(): Long = System.currentTimeMillis()

    override fun getCpuTimeMs(): Long = SystemClock.elapsedRealtime()

    override fun getDate(): Date = Date()
}
