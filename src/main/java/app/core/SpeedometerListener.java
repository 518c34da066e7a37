package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceServices;
import app.network.SystemInfo;
import cellinfo.CellInfoSnapshot2;
import com.tm.netinfo.StatsUtil;
import coverage.CoverageSummary;
import data.DataCollector;
import app.telephony.NetworkCoverage;
import network.NetworkTypes;
import radio.BatteryState;
import radio.RadioInfoFactory;
import sampling.TrafficRecord;
import startup.ReportInfo;
import transmission.EventBuilder;
import upload.Uploader;

/**
 * One measurement session of the SDK, from the monitor's start to its stop: it samples the
 * network state on each heartbeat, keeps the session's records and sends the SDK's messages.
 */
public final class SpeedometerListener {

    public final Handler handler = new Handler(Looper.getMainLooper());

    private final IxneBexCore core;
    private final SessionStore sessionStore = new SessionStore();
    private final CallTracker callTracker = new CallTracker();
    private final CellTracker cellTracker = new CellTracker();
    private final ServiceStateTracker serviceStateTracker = new ServiceStateTracker();
    private final NetworkCoverage networkCoverage = new NetworkCoverage();
    private final DataCollector dataCollector = new DataCollector();
    private final AutoTestManager autoTestManager = new AutoTestManager();
    private TrafficRecord trafficRecord = new TrafficRecord();
    private Uploader uploader;
    private TrafficStatistics trafficStatistics;
    private long startTime;
    private boolean running;
    private boolean tracking;
    private int messagesSent;

    SpeedometerListener(IxneBexCore core) {
        this.core = core;
    }

    public void init() {
        uploader = new Uploader(IxneBexCore.getSdkConfig());
        trafficStatistics = new TrafficStatistics();
    }

    public void start() {
        startTime = SystemInfo.getCpuTimeMs();
        running = true;
        startTracking();
        onHeartbeat();
    }

    public void stop() {
        running = false;
        tracking = false;
        sessionStore.flush();
    }

    public void pause() {
        tracking = false;
    }

    /** Samples connectivity, the serving cell and the service state. */
    public void onHeartbeat() {
        if (!running) {
            return;
        }
        StatsUtil stats = IxneBexCore.getNetworkMonitor();
        if (stats != null) {
            ConnectivityManager cm = (ConnectivityManager) IxneBexCore.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            boolean wifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            stats.recordSample(System.currentTimeMillis(),
                    wifi ? StatsUtil.NetworkType.WIFI : StatsUtil.NetworkType.MOBILE, IxneBexCore.hasConnectivity());
        }
        if (tracking) {
            CellInfoSnapshot2 cell = IxneBexCore.getSessionInfo(DeviceServices.getTelephony());
            if (cell != null) {
                cellTracker.add(cell);
            }
            serviceStateTracker.add(DeviceServices.getTelephony().getDataNetworkType());
        }
        networkCoverage.refresh();
    }

    public boolean hasActiveData() {
        Context context = IxneBexCore.getAppContext();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getDataActivity() != TelephonyManager.DATA_ACTIVITY_NONE;
    }

    public long getStartTime() {
        return startTime;
    }

    public void sendEvent(EventBuilder event) {
        if (uploader != null) {
            uploader.send(event);
            messagesSent++;
        }
    }

    public Uploader getUploader() {
        return uploader;
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    public SessionStore getDataStore() {
        return sessionStore;
    }

    public SessionStore getSessionTracker() {
        return sessionStore;
    }

    public CallTracker getCallTracker() {
        return callTracker;
    }

    public CellTracker getCellTracker() {
        return cellTracker;
    }

    public ServiceStateTracker getServiceStateTracker() {
        return serviceStateTracker;
    }

    public TrafficRecord getTrafficTracker() {
        return trafficRecord;
    }

    public TrafficRecord getTrafficRecord() {
        return trafficRecord;
    }

    public NetworkCoverage getNetworkCoverage() {
        return networkCoverage;
    }

    public CoverageSummary getCoverageSummary() {
        networkCoverage.refresh();
        return new CoverageSummary(networkCoverage.getCoverage(), null);
    }

    public ReportInfo getReportInfo() {
        return new ReportInfo(startTime, messagesSent);
    }

    public DataCollector getDataCollector() {
        return dataCollector;
    }

    public BatteryState getBatteryState() {
        return RadioInfoFactory.read(IxneBexCore.getAppContext());
    }

    public TrafficStatistics getTrafficStatistics() {
        return trafficStatistics;
    }

    /** The apps (by uid) that moved data since the session started. */
    public PackageStats getPackageStats() {
        PackageStats stats = new PackageStats();
        for (traffic.AppTraffic app : traffic.HistoryProvider.getInstance().getAppTraffic(System.currentTimeMillis() - (SystemInfo.getCpuTimeMs() - startTime), System.currentTimeMillis())) {
            String[] packages = DeviceServices.getModem().getPackagesForUid(app.getUid());
            if (app.getUid() != 1 && packages != null && packages.length > 0) {
                stats.packages.put(app.getUid(), DeviceServices.getModem().getPackageInfo(packages[0]));
            }
        }
        return stats;
    }

    public AutoTestManager getAutoTestManager() {
        return autoTestManager;
    }

    /** Starts counting the session's traffic anew. */
    public void resetCounters() {
        trafficRecord = new TrafficRecord();
    }

    public void startTracking() {
        tracking = true;
    }

    public void collectCounters() {
        messagesSent = 0;
    }

    /** Clears the sampled network types (the session's RAT trace). */
    public void collectDisplay() {
        serviceStateTracker.clearRecords();
    }

    /** The session runs no IMS logger of its own (ImsSettingsReader reads the IMS state on demand). */
    public void stopImsLogger() {
    }

    /** Packages by uid. */
    public static final class PackageStats {
        private final java.util.Map<Integer, app.packages.PackageEntry> packages = new java.util.HashMap<>();

        public java.util.Map<Integer, app.packages.PackageEntry> getPackageMap() {
            return packages;
        }
    }

    /** The call data records of the session. */
    public static final class SessionStore {
        private final List<CdrData> sessions = new ArrayList<>();

        public synchronized void add(CdrData data) {
            sessions.add(data);
        }

        public synchronized CdrData[] getSessions() {
            return sessions.toArray(new CdrData[0]);
        }

        /** Drops the records once they were handed over. */
        public synchronized void flush() {
            sessions.clear();
        }
    }

    /** The calls seen in the session. */
    public static final class CallTracker {
        private final CallLog callLog = new CallLog();

        public CallLog getCallLog() {
            return callLog;
        }
    }

    public static final class CallLog {
        private final List<CdrData> calls = new ArrayList<>();

        public synchronized void add(CdrData call) {
            calls.add(call);
        }

        public synchronized void clearCalls() {
            calls.clear();
        }
    }

    /** The serving cells sampled in the session. */
    public static final class CellTracker {
        private final List<CellInfoSnapshot2> cells = new ArrayList<>();

        public synchronized void add(CellInfoSnapshot2 cell) {
            cells.add(cell);
        }

        public synchronized void stop() {
            cells.clear();
        }
    }

    /** The data network types sampled in the session. */
    public static final class ServiceStateTracker {
        private final List<NetworkTypes.NetworkSubtype> records = new ArrayList<>();

        public synchronized void add(int networkType) {
            records.add(NetworkTypes.NetworkSubtype.fromCode(networkType));
        }

        public synchronized void clearRecords() {
            records.clear();
        }
    }
}
