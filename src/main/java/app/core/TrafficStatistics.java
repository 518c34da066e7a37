package app.core;

import telephony.monitor.BaseObservable;

import com.tm.netinfo.ArgumentChecks;
import com.tm.netinfo.StatsUtil;

import traffic.HistoryProvider;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.NetworkTypes;

import usage.AppUsageQuery;
import usage.CallDurationQuery;

import scheduling.ScheduledTask;
import scheduling.Schedulers;

import time.DateRange;
import app.time.DateUtils;

public class TrafficStatistics {

    static final PeriodicTask periodicTask = new PeriodicTask();

    /**
     * Rounds half up to two decimals. For example, 12.345 becomes 12.35. Binary representation can
     * shift the result: 1.005 becomes 1.0.
     */
    static double roundTwoDecimals(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    TrafficStatistics() {
    }

    /**
     * Schedules runPending when the first listener arrives and cancels it when the last one
     * leaves.
     */
    private static class PeriodicTask extends BaseObservable {
        private static ScheduledTask scheduledTask;

        private synchronized void processPending(final TrafficStatistics statistics) {
            Iterator iterator = getListeners().iterator();
            if (iterator.hasNext()) {
                NullCheck.assertNull(iterator.next());
                throw null;
            }
        }

        private void runPending() {
            final TrafficStatistics instance = TrafficStatistics.getInstance();
            // Nothing runs without a current session.
            if (instance != null) {
                synchronized (this) {
                    processPending(instance);
                    notifyListeners();
                }
            }
        }

        @Override
        public void onFirstListenerAdded() {
            // runPending is queued 150 ms later on the main scheduler. The handle is stored
            // statically so that onLastListenerRemoved can cancel it.
            scheduledTask = Schedulers.main().scheduleDelayed(150, TimeUnit.MILLISECONDS, this::runPending);
        }

        @Override
        public void onLastListenerRemoved() {
            scheduledTask.cancel();
        }
    }

    /**
     * Returns the statistics of the current session.
     *
     * @return the statistics, or null if there is no session
     */
    public static TrafficStatistics getInstance() {
        // Requires a IxneBexCore instance, because getSession dereferences it.
        return IxneBexCore.getSession() != null
                ? IxneBexCore.getSession().getTrafficStatistics()
                : null;
    }

    /**
     * Same as {@link #getUsagePercentForDays} for 30 days.
     */
    public Double getUsagePercent(final NetworkTypes.NetworkTypeSelector mode) {
        return getUsagePercentForDays(mode, 30);
    }

    /**
     * Computes the usage percentage over the given number of days.
     *
     * @return the percentage rounded to two decimals, or null if data is not available.
     */
    public Double getUsagePercentForDays(final NetworkTypes.NetworkTypeSelector mode, int numberOfDays) {
        // The range is checked before any data is read. A value of 1 day starts from daysAgo(0),
        // and 30 days start from daysAgo(29).
        ArgumentChecks.assertInRange(numberOfDays, 1, 30, "numberOfDays");
        if (IxneBexCore.getSession() != null) {
            long fromTimestamp = DateUtils.daysAgo(numberOfDays - 1);
            StatsUtil sm = IxneBexCore.getNetworkMonitor();
            int totalData = sm.getTotalUsage(fromTimestamp, mode);
            int partialData = sm.getPartialUsage(fromTimestamp, mode);
            if (totalData > 0) {
                // This is the share of the total that is not partial usage. For example, a total
                // of 400 with a partial of 100 gives 75.0. A total of 0 or less gives null.
                return roundTwoDecimals(((totalData - partialData) * 100.0) / totalData);
            }
        }
        return null;
    }

    /**
     * Runs the given query on the given time range.
     *
     * @param timeRange the time range for which the specified statistics should be computed
     * @param query     the call duration query instance to be used
     * @return the query result
     */
    public List<AppUsageQuery.AppUsageEntry> queryHistory(final DateRange timeRange, final CallDurationQuery query) {
        // check the time range
        TimeRangeValidator.checkQueryRange(timeRange);

        // The range is validated first, so an invalid range throws IllegalArgumentException before
        // any query runs.
        return new AppUsageQuery().execute(timeRange, query);
    }

    /**
     * Get the records within the given date range.
     *
     * @param timeRange the time range for which the records should be returned
     * @return the records within the range
     * @see HistoryProvider
     */
    public List<traffic.DailyTraffic> queryRecords(final DateRange timeRange) {
        // check the time range
        TimeRangeValidator.checkQueryRange(timeRange);

        // The range is validated first, so an invalid range throws IllegalArgumentException before
        // the provider is asked.
        return HistoryProvider.getInstance().getRecords(timeRange);
    }
}
