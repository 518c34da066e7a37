/*
 * Loads and saves session counters and transmission stats under fixed preference keys shared by
 * the load and save methods. Loading also moves the stored state forward: it records a resume,
 * checks for a counter reset and writes those fields back. Each load call therefore changes what
 * the next one sees.
 */
package app.settings

import app.core.SessionCounters
import app.network.SystemInfo

internal object TrafficStatsStore {

    @JvmStatic
    var lastDailyMessagePackedTs by PrefDelegate("KEY_LAST_DAILY_MSG_PACKED", 0L)

    @JvmStatic
    fun loadTrafficStats(): SessionCounters {
        val sessionCounters = SessionCounters()
        val prefs = AppPrefs.getSharedPreferences()
        sessionCounters.setStartTime(prefs.getLong("prf.lt", 0))
        sessionCounters.setPauseCount(prefs.getInt("prf.ut", 0))
        sessionCounters.setResumeCount(prefs.getInt("prf.rsa", 0))
        sessionCounters.setPdrs(prefs.getInt("prf.rsd", 0))
        sessionCounters.setPmp(prefs.getInt("prf.mp", 0))
        sessionCounters.setLastUpdateTime(prefs.getLong("prf.ldrt", 0))
        sessionCounters.setPlaybackLength(prefs.getLong("tx.l.aggmp", 0))

        // Example: a stored prf.ldrt of 5000 and SystemInfo.getCpuTimeMs() returning 1200 gives
        // 1200 < 5000, so pdrs is incremented and prf.ldrt becomes 1200.
        val cpuCounterDiff = SystemInfo.getCpuTimeMs()
        if (cpuCounterDiff < sessionCounters.getLastUpdateTime()) {
            // the system counter was reset
            sessionCounters.incrementPdrs()
        }
        sessionCounters.setLastUpdateTime(cpuCounterDiff)

        sessionCounters.incrementResume()

        // Only the three fields changed here are persisted; the rest stay as stored.
        PrefsEditor().apply {
            putInt("prf.rsa", sessionCounters.getResumeCount())
            putInt("prf.rsd", sessionCounters.getPdrs())
            putLong("prf.ldrt", sessionCounters.getLastUpdateTime())
            apply()
        }
        return sessionCounters
    }

    @JvmStatic
    internal fun saveTrafficStats(txStats: TxStats?, sessionCounters: SessionCounters?) {
        // Either argument may be null on its own; only the other one's group of keys is written,
        // all in one apply().
        if (txStats == null && sessionCounters == null) {
            return
        }
        val editor = PrefsEditor()
        txStats?.let {
            editor.apply {
                putInt("tx.number", txStats.number)
                putInt("tx.success", txStats.success)
                putInt("tx.failed", txStats.failed)
                putInt("tx.dropped", txStats.dropped)
            }
        }
        sessionCounters?.let {
            editor.apply {
                putLong("prf.lt", sessionCounters.getStartTime())
                putLong("prf.ldrt", sessionCounters.getLastUpdateTime())
                putInt("prf.ut", sessionCounters.getPauseCount())
                putInt("prf.rsa", sessionCounters.getResumeCount())
                putInt("prf.rsd", sessionCounters.getPdrs())
                putInt("prf.mp", sessionCounters.getPmp())
                putLong("tx.l.aggmp", sessionCounters.getPlaybackLength())

            }
        }
        editor.apply()
    }

    /**
     * Each missing count reads as zero.
     */
    @JvmStatic
    internal fun loadTxStats(): TxStats {
        val prefs = AppPrefs.getSharedPreferences()
        return TxStats(
            prefs.getInt("tx.number", 0),
            prefs.getInt("tx.success", 0),
            prefs.getInt("tx.failed", 0),
            prefs.getInt("tx.dropped", 0)
        )
    }
}
