package apps

import com.tm.netinfo.StatsUtil
import remote.AppEntry

/**
 * Tells which of the remote tasks announced by the server are new or were republished since
 * they were last seen.
 */
class AppClassifier(private val statsUtil: StatsUtil) {
    private val seen = HashMap<Long, Long>()

    @Synchronized
    fun findChanged(entries: List<*>): List<AppEntry> {
        val changed = ArrayList<AppEntry>()
        for (entry in entries.filterIsInstance<AppEntry>()) {
            val lastTs = seen[entry.id]
            if (lastTs == null || entry.ts > lastTs) {
                changed.add(entry)
                seen[entry.id] = entry.ts
                statsUtil.addToTrace("remotetasks", entry)
            }
        }
        return changed
    }
}
