/*
 * Persists daily speed test counts per network type and the last downlink measurement; each
 * property reads or writes its own preference key on every access.
 */
package app.settings

internal object SpeedTestStats {

    var dailySpeedTestCounterMobile by PrefDelegate("KEY_SPEEDTEST_NUM_MOBILE", 0)
    var dailySpeedTestCounterWifi by PrefDelegate("KEY_SPEEDTEST_NUM_WIFI", 0)
    var speedTestTs by PrefDelegate("KEY_SPEEDTEST_TS", 0L)
    var lastMeasuredDownlinkSpeed by PrefDelegate("KEY_LAST_ST_DL", 0L)
    var lastMeasuredDownlinkSpeedTs by PrefDelegate("KEY_LAST_ST_DL_TS", 0L)
}
