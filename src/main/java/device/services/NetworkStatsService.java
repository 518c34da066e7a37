/*
 * Declares mobile and Wi-Fi NetworkStats queries for a StatsUtil network type, a network id and a
 * start and end time; both may throw RemoteException.
 */
package device.services;

import android.app.usage.NetworkStats;
import android.os.RemoteException;

import com.tm.netinfo.StatsUtil;

public interface NetworkStatsService {

    NetworkStats queryMobileStats(StatsUtil.NetworkType type, String networkId, long startTime, long endTime) throws RemoteException;

    NetworkStats queryWifiStats(StatsUtil.NetworkType type, String networkId, long startTime, long endTime) throws RemoteException;
}
