package com.tm.corelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tm.android.AndroidTime;
import com.tm.config.FeatureFlags;
import com.tm.correction.DataCorrection;
import com.tm.traffic.AppTraffic;
import com.tm.traffic.AppTrafficEntry;
import com.tm.traffic.TrafficPool;
import com.tm.traffic.TrafficCounter;
import com.tm.monitoring.TMService;
import com.tm.monitoring.Monitor;
import com.tm.monitoring.CallStatistics;
import com.tm.monitoring.QuotaTracker;
import com.tm.monitoring.CallCounters;
import com.tm.qos.MeasureHandler;
import com.tm.util.TimeUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The {@link RODataMediator} gives access to the measured data.<br>
 */
public class RODataMediator {

    /**
     * Created lazily by getInstance. The context is taken from Monitor at that moment.
     */
    static RODataMediator   instance;

    Context                 context;

    private boolean         dataExportAllowed;

    private RODataMediator() {
        super();
        // Read once at construction, so later changes to the flag are not seen by this instance.
        dataExportAllowed = FeatureFlags.isDataExportAllowed();
    }

    /**
     * Data can only be provided while the core lib is not disabled remotely,
     * the core is active and the data export is allowed.
     *
     * @return true if data can be provided
     */
    public boolean isDataExportEnabled() {
        // Checked on every call, unlike dataExportAllowed, so a remote disable or an inactive core
        // takes effect at once.
        if (ROContext.isCoreLibDisabledRemotely() || !TMService.isCoreActive()) {
            return false;
        } else {
            return dataExportAllowed;
        }

    }

    /**
     * Returns the only instance of this {@link RODataMediator}
     *
     * @return {@link RODataMediator}
     */
    public static RODataMediator getInstance() {
        if (instance == null) {
            instance = new RODataMediator();
            instance.context = Monitor.getContext();

            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Returns the data coverage in percent as a double value.<br>
     * <b>Important:</b><br>
     * Only cellular data is included in the consumed data volumes
     *
     * @return Double the data coverage in percent
     */
    public Double getDataCoverage() {
        Double dataCoverage = null;
        if (isDataExportEnabled()) {
            QuotaTracker quotaTracker = Monitor.getQuotaTracker();
            if (dataExportAllowed && quotaTracker != null) {
                // The current timestamp is what both quota lookups receive.
                long mobileUsage = TimeUtils.getTimestamp(AndroidTime.now());

                int billingPeriodQuota = QuotaTracker.getBillingPeriodQuota(mobileUsage);
                int quotaLeft = QuotaTracker.getQuotaLeft(mobileUsage);

                if (billingPeriodQuota > 0) {
                    // Example: quota 1000 and 250 left give (750 * 100) / 1000 = 75.0. A quota of
                    // 0 leaves the value null.
                    dataCoverage = (double) ((billingPeriodQuota - quotaLeft) * 100) / billingPeriodQuota;
                }

            }

            DataCorrection.getInstance();
            // Correction runs even when nothing was computed, so it may receive null.
            dataCoverage = DataCorrection.correctCoverage(dataCoverage);
        }

        return dataCoverage;
    }

    /**
     * Returns the latest network coverage value.
     *
     * @return Double the current cellular value or null
     */
    public Double getNetworkCoverage() {
        Double latestEntry = null;
        if (isDataExportEnabled()) {
            MeasureHandler measureHandler = Monitor.getInstance().getMeasureHandler();
            if (dataExportAllowed && measureHandler != null) {
                latestEntry = measureHandler.getLatestValue();
            }
        }

        return latestEntry;
    }

    /**
     * Returns the success ratio of the calls.
     *
     * @return Double percent value of the successful calls or null
     */
    public Double getCallSuccessRatio() {
        Double answer = null;
        if (isDataExportEnabled()) {
            // Entries 0 and 3 count as established calls, entries 2 and 5 as failed.
            int result[] = CallCounters.get(9);
            if (dataExportAllowed && result != null) {
                int numberOfEstablishedCalls = result[0] + result[3];
                int numFailedCalls = result[2] + result[5];
                if (numberOfEstablishedCalls != 0) {
                    // Integer division truncates before subtracting. Example: 7 established and 2
                    // failed give 100 - 200 / 7 = 100 - 28 = 72.0. Zero established calls leave
                    // null.
                    answer = (double) (100 - numFailedCalls * 100
                            / numberOfEstablishedCalls);
                }
            }
        }

        return answer;
    }

    /**
     * Returns the mobile data usage series of the past 30 days.
     *
     * @return long[][] or null
     */
    public long[][] getDataUsageMobilePast30Days() {
        long[][] dailyUsage = null;
        if (isDataExportEnabled()) {
            Hashtable<String, Hashtable<String, Object>> graphSeries = loadDataUsageSeries();
            if (dataExportAllowed && graphSeries != null
                    && graphSeries.containsKey("Series_0")) {
                DataCorrection.getInstance();
                dailyUsage = DataCorrection
                        .correctMobileSeries((long[][]) graphSeries.get("Series_0").get("values"));
            }
        }

        return dailyUsage;
    }

    /**
     * Returns the wifi data usage series of the past 30 days.
     *
     * @return long[][] or null
     */
    public long[][] getDataUsageWifiPast30Days() {
        long[][] dailyUsage = null;
        if (isDataExportEnabled()) {
            Hashtable<String, Hashtable<String, Object>> graphSeries = loadDataUsageSeries();
            if (dataExportAllowed && graphSeries != null
                    && graphSeries.containsKey("Series_1")) {
                DataCorrection.getInstance();
                dailyUsage = DataCorrection.correctWifiSeries((long[][]) graphSeries.get("Series_1").get("values"));
            }
        }

        return dailyUsage;
    }

    /**
     * Returns the outgoing call duration series of the past 30 days.
     *
     * @return long[][] or null
     */
    public long[][] getCallDurationOutgoingPast30Days() {
        long[][] dailyUsage = null;
        if (isDataExportEnabled()) {
            // The duration series is only read once a CallStatistics instance exists.
            if (dataExportAllowed && CallStatistics.getInstance() != null) {
                Hashtable<String, Hashtable<String, Object>> graphSeries = CallStatistics
                        .getDurationSeries();
                if (graphSeries != null && graphSeries.containsKey("Series_0")) {
                    dailyUsage =  (long[][]) graphSeries.get("Series_0").get("values");
                }
            }
        }

        return dailyUsage;
    }

    /**
     * Returns the incoming call duration series of the past 30 days.
     *
     * @return long[][] or null
     */
    public long[][] getCallDurationIncomingPast30Days() {
        long[][] dailyUsage = null;
        if (isDataExportEnabled()) {
            if (dataExportAllowed && CallStatistics.getInstance() != null) {
                Hashtable<String, Hashtable<String, Object>> graphSeries = CallStatistics
                        .getDurationSeries();
                if (graphSeries != null && graphSeries.containsKey("Series_1")) {
                    dailyUsage = (long[][]) graphSeries.get("Series_1").get("values");
                }
            }
        }

        return dailyUsage;
    }

    /**
     * The traffic pool is updated and refreshed before the 30-day series is read, so the result
     * includes the latest traffic.
     */
    private Hashtable<String, Hashtable<String, Object>> loadDataUsageSeries() {
        Hashtable<String, Hashtable<String, Object>> ret = null;
        if (isDataExportEnabled()) {
            final Monitor monitor = Monitor.getInstance();
            TrafficPool pool = null;
            monitor.updateTrafficPool();

            pool = monitor.getTrafficPool();
            if (pool != null) {
                pool.refresh();
                ret = pool.getGraphSeries(TrafficPool.PERIOD_30_DAYS);
            }
        }

        return ret;
    }

    /**
     * Returns the duration in seconds which are used for calls until now
     * today
     *
     * @return Integer number of used seconds or null
     */
    public Integer getCallDurationOutgoingToday() {
        RODataMediator tmdm = getInstance();
        Integer result = null;
        if (isDataExportEnabled()) {
            QuotaTracker quotaTracker = Monitor.getQuotaTracker();
            if (tmdm.dataExportAllowed && quotaTracker != null) {
                int resultCallStats[] = CallCounters.get(2);
                // Only index 1 of the counters is returned.
                result = resultCallStats[1];
            }
        }

        return result;
    }

    /**
     * Returns the used mobile data which have been used until now today
     *
     * @return Long number of used data or null
     */
    public Long getDataUsageMobileToday() {
        RODataMediator tmdm = getInstance();
        Long result = null;
        if (isDataExportEnabled()) {
            final Monitor monitor = Monitor.getInstance();
            final QuotaTracker quotaTracker = Monitor.getQuotaTracker();
            if (tmdm.dataExportAllowed && quotaTracker != null) {
                monitor.updateTrafficPool();
                TrafficPool pool = monitor.getTrafficPool();
                pool.refresh();
                TrafficCounter mobileStats = pool.getToday();
                DataCorrection.getInstance();
                // Received and transmitted mobile bytes are summed before correction.
                result = DataCorrection.correctMobileUsage(mobileStats.mobileRx + mobileStats.mobileTx);
            }
        }

        return result;
    }

    /**
     * Returns the used wifi data which have been used until now today
     *
     * @return Long number of used data or null
     */
    public Long getDataUsageWifiToday() {
        RODataMediator tmdm = getInstance();
        Long result = null;
        if (isDataExportEnabled()) {
            final Monitor monitor = Monitor.getInstance();
            final QuotaTracker quotaTracker = Monitor.getQuotaTracker();
            if (tmdm.dataExportAllowed && quotaTracker != null && monitor != null) {
                monitor.updateTrafficPool();
                TrafficPool pool = monitor.getTrafficPool();
                pool.refresh();

                TrafficCounter wifiStats = pool.getToday();
                DataCorrection.getInstance();
                // Received and transmitted wifi bytes are summed before correction.
                result = DataCorrection.correctWifiUsage(wifiStats.wifiRx + wifiStats.wifiTx);
            }
        }

        return result;
    }

    /**
     * Reset all of the collected data till now.
     */
    public void resetAllCounters() {
        // Reset is skipped while the lib is disabled remotely or no Monitor exists.
        if (!ROContext.isCoreLibDisabledRemotely()) {
            final Monitor monitor = Monitor.getInstance();

            if (monitor != null) {
                monitor.resetAllCounters();
            }
        }
    }

    /**
     * Resets the network related counters.
     */
    public void resetNetworkCounters() {
        if (!ROContext.isCoreLibDisabledRemotely()) {

            final Monitor monitor = Monitor.getInstance();

            if (monitor != null) {
                // Only cell, ping, call-duration and throughput state is reset; data usage
                // counters are kept.
                monitor.resetCellHistory();
                monitor.resetLastCell();
                monitor.resetPing();
                monitor.resetCallDuration();
                monitor.resetThroughput();
            }
        }
    }

    /**
     * The top ten apps are only available if the app usage tracking is
     * available and enabled.
     *
     * @return true if Top Ten Apps can be used
     */
    @Deprecated
    public boolean isTopTenAppsAvailable() {
        if (isDataExportEnabled()) {
            // Available when either app traffic or app usage tracking is enabled.
            if (Monitor.getAppUsageTracker() != null
                    && (FeatureFlags.isAppTrafficEnabled() || FeatureFlags.isAppUsageEnabled())) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return the set of the Top Ten Apps Wifi, null if not available
     */
    public Set<Map.Entry<String, Double>> getTopTenAppsWifi() {
        final LinkedHashMap<String, Double> map = getTopTenApps(AppTraffic.TYPE_WIFI);
        if (map != null) {
            return map.entrySet();
        } else {
            return null;
        }
    }

    /**
     * @return the set of the Top Ten Apps Mobile, null if not available
     */
    public Set<Map.Entry<String, Double>> getTopTenAppsMobile() {
        final LinkedHashMap<String, Double> map = getTopTenApps(AppTraffic.TYPE_MOBILE);
        if (map != null) {
            return map.entrySet();
        } else {
            return null;
        }
    }

    private LinkedHashMap<String, Double> getTopTenApps(int connectionType) {
        LinkedHashMap<String, Double> topTenMap = null;
        // Remote disable, core state and the flag captured at construction are checked here.
        // Null comes back only when export is not enabled; an empty map when no app list
        // exists.
        if (isDataExportEnabled()) {
            topTenMap = new LinkedHashMap<String, Double>();
            final AppTraffic topTenApps = new AppTraffic();

            final ArrayList<AppTrafficEntry> topTenAppsUsage = topTenApps.getTopApps(connectionType);
            if (topTenAppsUsage != null) {
                long totalUsage = 0;
                if (connectionType == AppTraffic.TYPE_WIFI) {
                    totalUsage = topTenApps.getTotalWifi();
                } else {
                    totalUsage = topTenApps.getTotalMobile();
                }

                PackageManager manager = context.getPackageManager();
                final int n = topTenAppsUsage.size();
                for (int i = 0; i < n; i++) {
                    final AppTrafficEntry appUsage = topTenAppsUsage.get(i);
                    double usage;
                    ApplicationInfo info;

                    // The traffic name is used as a package name to look up the app label. If the
                    // lookup fails, the resolved name is kept.
                    String appName = resolveTrafficName(appUsage.name);
                    try {
                        info = manager.getApplicationInfo(appName,
                                PackageManager.GET_META_DATA);
                        if (info != null) {
                            appName = String.valueOf(manager
                                    .getApplicationLabel(info));
                        }
                    } catch (final PackageManager.NameNotFoundException e) {
                        // nothing to do on an exception because appName contains raw uid
                    }

                    if (connectionType == AppTraffic.TYPE_WIFI) {
                        // Share of the total in percent. Example: 250 of 1000 wifi bytes gives
                        // 25.0.
                        usage = (appUsage.wifiBytes * 100.0) / totalUsage;
                    } else {
                        usage = (appUsage.mobileBytes * 100.0) / totalUsage;
                    }

                    // Insertion order follows getTopApps. A repeated label replaces the earlier
                    // value but keeps its position.
                    topTenMap.put(appName, usage);
                }
            }
        }
        return topTenMap;
    }

    /**
     * Example: "com.example.app:remote" becomes "com.example.app". The numbers 5, 6, 7, 10 and 11
     * map to fixed labels; other numbers and non-numeric names are returned unchanged.
     */
    private static String resolveTrafficName(String trafficName) {
        if (trafficName.contains(":")) {
            trafficName = trafficName.substring(0, trafficName.indexOf(":"));
        } else {
            try {
                int trafficNameInt = Integer.parseInt(trafficName);
                if (trafficNameInt == 6) {
                    trafficName = "System Traffic";
                } else if (trafficNameInt == 7) {
                    trafficName = "Tethering Traffic (USB)";
                } else if (trafficNameInt == 5) {
                    trafficName = "Tethering Traffic (Wifi)";
                } else if (trafficNameInt == 10) {
                    trafficName = "Tethering Traffic (Bluetooth)";
                } else if (trafficNameInt == 11) {
                    trafficName = "Tethering Traffic (Unknown)";
                }
            } catch (Exception e) {
            }
        }
        return trafficName;
    }

}
