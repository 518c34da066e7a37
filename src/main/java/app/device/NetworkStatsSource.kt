/*
 * Wraps the platform NetworkStatsManager to answer usage queries for a network type and time
 * range. Both queries map the NetworkType to a platform type constant and turn an empty subscriber
 * string into null. They then call queryDetails or querySummary on a manager that is fetched on
 * first use.
 */
package app.device

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.RemoteException
import com.tm.netinfo.StatsUtil.NetworkType
import device.services.NetworkStatsService

/**
 * Implementation of NetworkStatsService using NetworkStatsManager.
 * Provides access to historical network usage statistics.
 */
class NetworkStatsSource(private val context: Context) : NetworkStatsService {

    private val networkStatsManager = lazy {
        context.getSystemService(
            Context.NETWORK_STATS_SERVICE
        ) as NetworkStatsManager
    }

    private fun getNetworkStatsManager(): NetworkStatsManager? = networkStatsManager.value

    @Throws(RemoteException::class)
    override fun queryMobileStats(
        networkType: NetworkType,
        networkInfo: String?,
        start: Long,
        end: Long
    ): NetworkStats? {
        // TYPE_MOBILE is 0, TYPE_WIFI is 1
        val type = if (networkType == NetworkType.MOBILE) 0 else 1
        // Any NetworkType other than MOBILE maps to 1, so this can also query Wi-Fi; queryDetails
        // returns results split into time buckets across start to end.
        return getNetworkStatsManager()?.queryDetails(type, BlankFilter.blankToNull(networkInfo), start, end)
    }

    @Throws(RemoteException::class)
    override fun queryWifiStats(
        networkType: NetworkType,
        networkInfo: String?,
        start: Long,
        end: Long
    ): NetworkStats? {
        // TYPE_MOBILE is 0, TYPE_WIFI is 1
        val type = if (networkType == NetworkType.MOBILE) 0 else 1
        // querySummary instead aggregates over time, so its buckets share one start and end.
        return getNetworkStatsManager()?.querySummary(type, BlankFilter.blankToNull(networkInfo), start, end)
    }

    companion object BlankFilter {
        /**
         * Only the empty string becomes null; null and every non-empty value, spaces included,
         * pass through unchanged.
         */
        private fun blankToNull(value: String?): String? {
            return if (value != null && value.isEmpty()) null else value
        }
    }
}
