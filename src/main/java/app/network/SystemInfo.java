/*
 * Static helpers that read device and app state through DeviceServices and IxneBexCore and return
 * plain values. Clock getters delegate to the DeviceServices.getCarrier() object. Storage getters
 * turn StatFs block counts into decimal byte strings for the data directory and for external
 * storage. getAppSize uses a reflective getPackageSizeInfo query below API 26 and StorageStats
 * from API 26 on. getRunningProcesses either wraps running app processes or merges running
 * services with the session's traffic packages and marks the foreground one. No state is kept
 * between calls, and failures are logged through IxneBexCore.logError and turned into null, empty
 * or -1 results.
 */
package app.network;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.usage.StorageStats;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;

import app.core.SpeedometerListener;
import app.core.IxneBexCore;
import app.device.DeviceServices;

import com.tm.netinfo.ProcessInfo;
import com.tm.netinfo.UsageStatsUtils;

import device.services.ActivityManagerService;
import device.services.PackageManagerService;
import device.services.StorageStatsService;

import app.packages.AppNameRecord;
import app.packages.PackageEntry;

import po.PackageStatsObserver;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Provides static references to system resources
 */
public abstract class SystemInfo {

    /**
     * Returns the Date supplied by the DeviceServices.getCarrier() clock object.
     */
    public static Date getSampleDate() {
        return DeviceServices.getCarrier().getDate();
    }

    /**
     * Returns the carrier clock's getWallTimeMs value unchanged.
     */
    public static long getBootCount() { return DeviceServices.getCarrier().getWallTimeMs(); }

    /**
     * Returns the carrier clock's getBootTimeMs value unchanged.
     */
    public static long getRealtimeMs() { return DeviceServices.getCarrier().getBootTimeMs(); }

    /**
     * Builds one ProcessInfo from each map value's package name and uid and ignores the keys. An
     * empty map yields an empty list, and a value that is not a PackageEntry fails the cast with
     * ClassCastException.
     */
    private static List toProcessList(Map processes) {

        List list = new ArrayList();
        for (PackageEntry entry : (Collection<PackageEntry>) processes.values()) {
            list.add(new ProcessInfo(entry.getPackageName(), entry.getUid()));
        }
        return list;
    }

    /**
     * Passes the pending intent and trigger time straight to the object returned by
     * DeviceServices.getAppOps().
     */
    public static void scheduleAlarm(PendingIntent pendingIntent, long execTimeInMillis) {
        DeviceServices.getAppOps().setAlarm(pendingIntent, execTimeInMillis);
    }

    /**
     * True if the referenced application is a debug build
     * @return True if debugging enabled
     */
    public static boolean isDebuggable(Context context) {

        // Any exception, including one from a null context, is logged and reported as not
        // debuggable.
        try {
            ApplicationInfo appInfo = context.getApplicationContext().getApplicationInfo();
            // Debuggable only when the FLAG_DEBUGGABLE bit is set in the flags word; a null
            // ApplicationInfo counts as not debuggable.
            return appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        catch (Exception ex) {
            IxneBexCore.logError(ex);
            return false;
        }
    }

    /**
     * Checks the permission against this app's own package, using the context held by IxneBexCore,
     * and is true only for PERMISSION_GRANTED.
     */
    public static boolean hasPermission(String permission) {

        Context context = IxneBexCore.getAppContext();
        PackageManager pm = context.getPackageManager();
        return pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gets foreground package
     * @return Package name
     */
    private static String getForegroundPackage() {

        // Stays empty unless the device is on API 23 or later and the permission checker reports
        // access granted.
        String foregroundPkg = "";
        if (DeviceServices.getSdkLevel() >= Build.VERSION_CODES.M &&
            IxneBexCore.getPermissionChecker().isGranted()) {
            long currentTime = DeviceServices.getCarrier().getWallTimeMs();
            // Queries usage of type 3 over the minute ending now; with currentTime 1,000,000 the
            // window runs from 940,000 to 1,000,000.
            List stats = DeviceServices.getPower()
                    .queryUsageByType(3, currentTime - 60000, currentTime);
            foregroundPkg = UsageStatsUtils.mostRecentPackage(stats);
        }
        return foregroundPkg;
    }

    public static long getCpuTimeMs() { return DeviceServices.getCarrier().getCpuTimeMs(); }

    /**
     * Returns the application size
     * @return Application size results
     */
    public static AppSize getAppSize() {

        // API levels below 26 have no StorageStats, so they fall back to the callback-based
        // package size query.
        if (DeviceServices.getSdkLevel() < Build.VERSION_CODES.O) {
            // Use getPackageSizeInfo
            PackageStats stats = queryPackageSize();
            // Null when the package size query returned nothing, for example when permission is
            // missing or the callback missed its 100 ms wait.
            return stats != null ? new SystemInfo.AppSize(
                    stats.codeSize,
                    stats.dataSize,
                    stats.cacheSize,
                    getDatabaseSize()) : null;
        }
        // Use StorageStats
        return getStorageAppSize();
    }

    /**
     * Returns the storage app size
     * @return AppSize data
     */
    private static AppSize getStorageAppSize() {

        // Code, data and cache sizes map from the app, data and cache byte counts; the result is
        // null when the stats query failed.
        StorageStats stats = queryStorageStats();
        if (stats != null) {
            return new SystemInfo.AppSize(
                    stats.getAppBytes(),
                    stats.getDataBytes(),
                    stats.getCacheBytes(),
                    getDatabaseSize());
        }
        return null;
    }

    /**
     * External available bytes
     * @return Available bytes
     */
    public static String getExternalAvailableBytes() {

        // Returns null unless external storage is mounted, read-only included, and its directory
        // exists.
        if (isExternalMounted()) {
            File file = Environment.getExternalStorageDirectory();
            if (file != null && file.exists()) {
                StatFs stats = new StatFs(file.getPath());
                long blockSize = stats.getBlockSize();
                // blockSize is a long, so the product is computed in long arithmetic; 4096-byte
                // blocks times 1,000,000 available blocks gives "4096000000", which would overflow
                // an int.
                return Long.toString(blockSize * stats.getAvailableBlocks());
            }
        }
        return null;
    }

    /**
     * Internal available bytes
     * @return Available bytes
     */
    public static String getInternalAvailableBytes() {

        // Internal storage here is the data directory; when it is missing the result is an empty
        // string, not null.
        File file = Environment.getDataDirectory();
        if (file != null && file.exists()) {
            StatFs stats = new StatFs(file.getPath());
            long blockSize = stats.getBlockSize();
            return Long.toString(blockSize * stats.getAvailableBlocks());
        }
        return "";
    }

    /**
     * Package database size
     * @return Database file size
     */
    private static long getDatabaseSize() {

        // -1 marks a size that could not be read; File.length() itself returns 0 for a file that
        // does not exist.
        long databaseSize = -1L;
        try {
            String databaseName = IxneBexCore.getSdkConfig().getDbName();
            // The database name comes from the SDK config and is resolved to a full path through
            // the app context.
            File databaseFile = new File(IxneBexCore.getAppContext().getDatabasePath(databaseName).getPath());
            databaseSize = databaseFile.length();
        }
        catch (Exception ex) {
            IxneBexCore.logError(ex);
        }
        return databaseSize;
    }

    /**
     * Looks up application metadata for the key from IxneBexCore.getIdentityHash() and returns its
     * version, or -1 when the record is missing or the lookup throws.
     */
    public static int getMetaDataVersion() {

        try {
            String appKey = IxneBexCore.getIdentityHash();
            PackageManagerService packageManager = DeviceServices.getModem();
            AppNameRecord appMetaData = packageManager.getApplicationMetaData(appKey,
                    PackageManager.GET_META_DATA);
            if (appMetaData != null) {
                return appMetaData.getVersion();
            }
        }
        catch (Exception ex) {
            IxneBexCore.logError(ex);
        }
        return -1;
    }

    /**
     * External path
     * @return External path
     */
    public static String getExternalPath() {

        // Unlike the external byte getters, this returns an empty string rather than null when
        // storage is unavailable.
        if (isExternalMounted()) {
            File externalPath = Environment.getExternalStorageDirectory();
            if (externalPath != null && externalPath.exists()) {
                return externalPath.getPath();
            }
        }
        return "";
    }

    /**
     * External free bytes
     * @return Free bytes
     */
    public static String getExternalFreeBytes() {

        if (isExternalMounted()) {
            File file = Environment.getExternalStorageDirectory();
            if (file != null && file.exists()) {
                StatFs stats = new StatFs(file.getPath());
                long blockSize = stats.getBlockSize();
                // Free blocks include blocks reserved from ordinary apps, so this can exceed the
                // available byte count for the same volume.
                return Long.toString(blockSize * stats.getFreeBlocks());
            }
        }
        return null;
    }

    /**
     * Internal free bytes
     * @return Free bytes
     */
    public static String getInternalFreeBytes() {

        File file = Environment.getDataDirectory();
        if (file != null && file.exists()) {
            StatFs stats = new StatFs(file.getPath());
            long blockSize = stats.getBlockSize();
            // Same free-block count as the external variant, but for the data directory and with
            // an empty string as the fallback.
            return Long.toString(blockSize * stats.getFreeBlocks());
        }
        return "";
    }

    /**
     * Internal path
     * @return Internal path
     */
    public static String getInternalPath() {

        // Path of the data directory, or an empty string when it does not exist.
        File file = Environment.getDataDirectory();
        if (file != null && file.exists()) {
            return file.getPath();
        }
        return "";
    }

    /**
     * Gets process package size
     * @return PackageStats object
     */
    private static PackageStats queryPackageSize() {

        // Returns null unless GET_PACKAGE_SIZE is granted, the package entry is found and the
        // callback delivers stats within the wait.
        PackageStats statInfo = null;
        try {
            if (hasPermission(Manifest.permission.GET_PACKAGE_SIZE)) {
                PackageManagerService packageManager = DeviceServices.getModem();
                // The one-element array lets the anonymous callback, which can only capture
                // effectively final locals, pass its result back.
                final PackageStats[] stats = new PackageStats[1];
                final CountDownLatch latch = new CountDownLatch(1);

                PackageEntry entry = packageManager.getPackageInfoWithFlags(IxneBexCore.getIdentityHash(),
                        PackageManager.GET_PERMISSIONS);
                // getMethod looks for a public method on the service's runtime class. When none
                // exists it throws NoSuchMethodException, which is caught below and yields null
                // without logging.
                Method method = packageManager.getClass().getMethod("getPackageSizeInfo", String.class, PackageStatsObserver.class);

                if (entry != null && method != null) {
                    method.invoke(packageManager, entry.getPackageName(), new PackageStatsObserver.PackageStatsCallback() {
                        @Override
                        public void onStatsCompleted(PackageStats info, boolean succeeded) {
                            try {
                                // Runs on whatever thread delivers the callback, possibly after
                                // the caller has already stopped waiting.
                                stats[0] = info;
                            } catch (Exception ex) {
                                IxneBexCore.logError(ex);
                            } finally {
                                // Counting down in finally releases the waiting caller even when
                                // storing the result throws.
                                latch.countDown();
                            }
                        }
                    });
                    // The await result is ignored, so a callback that arrives after 100 ms leaves
                    // stats[0] null here and the method returns null.
                    latch.await(100, TimeUnit.MILLISECONDS);
                    statInfo = stats[0];
                }
            }
        }
        catch (NoSuchMethodException ignore) { /* getPackageSizeInfo not available */ }
        catch (Exception ex) {
            IxneBexCore.logError(ex);
        }
        return statInfo;
    }

    /**
     * Gets a list of running processes
     * @return List of ProcessInfo objects
     */
    public static List getRunningProcesses() {

        // Starts empty so the shared-process branch can append to it, while the other branch
        // replaces it. The choice matches getProcessInfoSource, which reports
        // RUNNING_APP_PROC_INFO for shared processes.
        List processes = new ArrayList();
        if (!IxneBexCore.getInstanceOrNull().isSharedProcess()) {
            // Get running apps
            processes = getProcessesFromStats();
        }
        else {
            // Each running app process is wrapped directly; the foreground marking done in
            // getProcessesFromStats is not applied here.
            for (ActivityManager.RunningAppProcessInfo runningProcess : (List<ActivityManager.RunningAppProcessInfo>) DeviceServices.getCellular().getRunningAppProcesses()) {
                processes.add(new ProcessInfo(runningProcess));
            }
        }
        return processes;
    }

    /**
     * Gets the current process information source
     * @return ProcessInfoSource enum value
     */
    public static ProcessInfo.ProcessInfoSource getProcessInfoSource() {
        // SIG_TRAFFIC is the fallback. A shared process takes precedence over the processing flag,
        // so with both true the source is RUNNING_APP_PROC_INFO.
        ProcessInfo.ProcessInfoSource statSource = ProcessInfo.ProcessInfoSource.SIG_TRAFFIC;
        if (IxneBexCore.getInstanceOrNull().isSharedProcess()) {
            statSource = ProcessInfo.ProcessInfoSource.RUNNING_APP_PROC_INFO;
        }
        else if (IxneBexCore.getSdkConfig().isProcessingEnabled()) {
            statSource = ProcessInfo.ProcessInfoSource.PROCESS_STATS;
        }
        return statSource;
    }

    /**
     * Gets a list of running processes from running services and current traffic
     * @return List of ProcessInfo objects
     */
    private static List getProcessesFromStats() {
        // Keyed by uid, so at most one ProcessInfo survives per uid; the returned list follows
        // HashMap iteration and has no defined order.
        Map<Object, Object> pkgMap = new HashMap();
        List apps = new ArrayList();
        // An empty foreground package marks nothing as foreground unless some processName is
        // itself empty.
        String pkgName = getForegroundPackage();
        // Add running services
        ActivityManagerService ams = DeviceServices.getCellular();
        try {
            // Asks for at most 200 services; if the call throws, the error is logged and the list
            // is built from traffic alone.
            for (ActivityManager.RunningServiceInfo service : (List<ActivityManager.RunningServiceInfo>) ams.getRunningServices(200)) {
                // When two services share a uid, the later one in the list overwrites the earlier.
                pkgMap.put(service.uid, new ProcessInfo(service));
            }
        }
        catch (Exception ex) {
            IxneBexCore.logError(ex);
        }

        // Add any current traffic
        SpeedometerListener autoTestManager = IxneBexCore.getSession();
        // Without an active session no traffic entries are added.
        if (autoTestManager != null) {
            List statList = SystemInfo.toProcessList(autoTestManager.getPackageStats().getPackageMap());
            for (ProcessInfo pi : (List<ProcessInfo>) statList) {
                // A uid already filled from running services keeps its service entry; traffic only
                // fills uids not yet seen.
                if (!pkgMap.containsKey(pi.uid)) {
                    pkgMap.put(pi.uid, pi);
                }
            }
        }
        // Create list items
        if (!pkgMap.isEmpty()) {
            for (Map.Entry<Object, Object> process : pkgMap.entrySet()) {
                // Objects.equals tolerates a null processName. With foreground package "a.b",
                // every entry whose processName is "a.b" gets IMPORTANCE_FOREGROUND before it is
                // added.
                if (Objects.equals(((ProcessInfo)process.getValue()).processName, pkgName)) {
                    ((ProcessInfo)process.getValue()).importance =
                            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
                apps.add((ProcessInfo) process.getValue());
            }
        }
        return apps;
    }

    /**
     * Returns the storage usage stats for the uid of the app
     * @return StorageStats object
     */
    private static StorageStats queryStorageStats() {

        StorageStats stats = null;
        try {
            StorageStatsService storageStatsService = DeviceServices.getNotifications();
            // Asks for the default storage volume and this process's uid; any exception is logged
            // and leaves the result null.
            stats = storageStatsService.queryStorageStatsForUid(StorageManager.UUID_DEFAULT, Process.myUid());
        }
        catch (Exception ex) {
            IxneBexCore.logError(ex);
        }
        return stats;
    }

    /**
     * External total bytes
     * @return Total bytes
     */
    public static String getExternalTotalBytes() {

        if (isExternalMounted()) {
            File externalPath = Environment.getExternalStorageDirectory();
            if (externalPath != null && externalPath.exists()) {
                StatFs stats = new StatFs(externalPath.getPath());
                long blockSize = stats.getBlockSize();
                long totalBlocks = stats.getBlockCount();
                // Total size is block count times block size in long arithmetic, returned as a
                // decimal string; the method returns null when external storage is unavailable.
                return Long.toString(totalBlocks * blockSize);
            }
        }
        return null;
    }

    /**
     * Internal total bytes
     * @return Total bytes
     */
    public static String getInternalTotalBytes() {

        File file = Environment.getDataDirectory();
        if (file != null && file.exists()) {
            StatFs stats = new StatFs(file.getPath());
            long blockSize = stats.getBlockSize();
            long totalBlocks = stats.getBlockCount();
            // Total size of the data directory's volume; the method returns an empty string when
            // the directory is missing.
            return Long.toString(totalBlocks * blockSize);
        }
        return "";
    }

    /**
     * True if external storage is mounted
     * @return True if mounted
     */
    private static boolean isExternalMounted() {

        String extState = Environment.getExternalStorageState();
        // Read-only mounts count as mounted, so the external getters still report sizes for them.
        return Environment.MEDIA_MOUNTED.equals(extState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(extState);
    }

    public static long getWallClockMs() {
        // Returns the carrier clock's getUptimeMs value unchanged.
        return DeviceServices.getCarrier().getUptimeMs();
    }


    /**
     * Local application size info
     */
    public static class AppSize {

        /**
         * Code, data and cache figures come from PackageStats below API 26 and from the
         * StorageStats app, data and cache bytes from API 26 on.
         */
        public long codeSize;           // App code
        public long dataSize;           // App data
        public long cacheSize;          // Cache files
        /**
         * Holds -1 when the database size could not be read.
         */
        public long databaseSize;       // Database

        /**
         * Creates a new AppSize instance
         * @param code Code size
         * @param data Data size
         * @param cache Cache size
         * @param database Database size
         */
        public AppSize(long code, long data, long cache, long database) {
            codeSize = code;
            dataSize = data;
            cacheSize = cache;
            databaseSize = database;
        }
    }
}
