/*
 * Picks the most recently used package from usage statistics and filters service items by a list
 * of allowed types.
 */
package com.tm.netinfo

import android.app.usage.UsageStats
import app.usage.ServiceItem
import java.util.TreeMap

object UsageStatsUtils {
    // Returns the package name of the most recently used entry.
    @JvmStatic
    fun mostRecentPackage(usageStats: MutableList<UsageStats>): String? {
        if (usageStats.isEmpty()) {
            return null
        }
        val lrm = TreeMap<Long, UsageStats?>()
        for (usageStat in usageStats) {
            // Keyed by last-used time, so for equal times the later list entry wins; lastKey gives
            // the largest time, so times 100, 300 and 200 pick the 300 entry.
            lrm[usageStat.getLastTimeUsed()] = usageStat
        }
        return if (lrm.isEmpty()) {
            null
        } else {
            lrm[lrm.lastKey()]!!.getPackageName()
        }
    }

    @JvmStatic
    fun filterByTypes(list: MutableList<ServiceItem>?, validTypes: MutableList<Any?>): MutableList<ServiceItem> {
        val result = mutableListOf<ServiceItem>()
        if (list == null) {
            return result
        }
        for (i in list) {
            // contains matches by equals; input order is kept, and a null list gives an empty
            // result.
            if (validTypes.contains(i.itemType())) {
                result.add(i)
            }
        }
        return result
    }
}
