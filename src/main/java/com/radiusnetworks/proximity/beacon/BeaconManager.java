/*
 * Extends the AltBeacon BeaconManager as a singleton held in the inherited static sInstance,
 * adding an iBeacon parser and a lazily built LicenseManager. getInstanceForApplication creates
 * the instance under SINGLETON_LOCK with a double check and builds its LicenseManager at once;
 * licenseChanged discards it and builds a new one. If sInstance already holds a plain base-class
 * instance, the cast fails, so the method logs the problem and replaces it with this subclass.
 * Every method except the constructor passes any Throwable to ExceptionHandler with a join point
 * from the static descriptors, then rethrows it.
 */
package com.radiusnetworks.proximity.beacon;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.radiusnetworks.proximity.licensing.LicenseManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.altbeacon.beacon.BeaconDataNotifier;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.logging.LogManager;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class BeaconManager extends org.altbeacon.beacon.BeaconManager {
    @NonNull
    private static final String TAG = "BeaconManager_proximity";
    // AspectJ join point static parts
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    /**
     * Assigned in the static block after the join point descriptors. It serialises creation of
     * sInstance only; clearClient and the cast-failure path do not take it.
     */
    @NonNull
    private static final Object SINGLETON_LOCK;
    /**
     * Only stored and returned by the accessors below; nothing in this class invokes it.
     */
    @Deprecated
    protected BeaconDataNotifier dataNotifier = null;
    /**
     * The context given to the constructor, later used to build each LicenseManager.
     */
    Context context = null;
    /**
     * Null until the first getLicenseManager call, and reset to null by licenseChanged.
     */
    private LicenseManager licenseManager = null;

    static {
        ajc$preClinit();
        SINGLETON_LOCK = new Object();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BeaconManager.java", BeaconManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstanceForApplication",
                "com.radiusnetworks.proximity.beacon.BeaconManager", "android.content.Context", "context", "",
                "com.radiusnetworks.proximity.beacon.BeaconManager"), 76);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLicenseManager", "com.radiusnetworks.proximity.beacon.BeaconManager", "",
                "", "", "com.radiusnetworks.proximity.licensing.LicenseManager"), 115);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "constructLicenseManager",
                "com.radiusnetworks.proximity.beacon.BeaconManager", "", "", "",
                "com.radiusnetworks.proximity.licensing.LicenseManager"), 122);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "licenseChanged", "com.radiusnetworks.proximity.beacon.BeaconManager",
                "android.content.Context", "context", "", "void"), 136);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataNotifier", "com.radiusnetworks.proximity.beacon.BeaconManager", "",
                "", "", "org.altbeacon.beacon.BeaconDataNotifier"), 147);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataNotifier", "com.radiusnetworks.proximity.beacon.BeaconManager",
                "org.altbeacon.beacon.BeaconDataNotifier", "notifier", "", "void"), 164);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMonitorNotifier", "com.radiusnetworks.proximity.beacon.BeaconManager",
                "", "", "", "org.altbeacon.beacon.MonitorNotifier"), 174);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("c", "clearClient", "com.radiusnetworks.proximity.beacon.BeaconManager", "", "",
                "", "void"), 187);
    }

    /**
     * mContext is used only when an instance is created; later calls return the existing one
     * whatever context they pass.
     */
    @Deprecated
    public static BeaconManager getInstanceForApplication(Context mContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, mContext);
        try {
            // The outer check skips locking once the instance exists; the inner recheck keeps two
            // threads that both saw null from creating two instances.
            if (sInstance == null) {
                synchronized (SINGLETON_LOCK) {
                    if (sInstance == null) {
                        Log.d(TAG, "AndroidProximityLibrary version 2.12.4-SNAPSHOT starting up");
                        LogManager.d(TAG, "BeaconManager instance creation");
                        // The LicenseManager is built right after construction rather than on
                        // first use. The replacement made in the catch below gets its manager only
                        // lazily.
                        sInstance = new BeaconManager(mContext);
                        ((BeaconManager) sInstance).getLicenseManager();
                    }
                }
            }
            try {
                // Throws ClassCastException when sInstance was created by the base class before
                // this method ran.
                return (BeaconManager) sInstance;
            } catch (ClassCastException e) {
                Log.e(TAG, "Cannot cast " + sInstance + " to " + BeaconManager.class);
                Log.e(TAG, "BeaconManager was instantiated with the open-source library prior to use by the ProximityKitManager.  All BeaconManager changes will be lost, and a service connection may have been leaked.  Please ensure that you do not use BeaconManager.getInstanceForApplication(Context c) when using the ProximityKitManager in the same application.");
                sInstance = new BeaconManager(mContext);
                return (BeaconManager) sInstance;
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Package-private, so outside callers obtain the instance through getInstanceForApplication.
     */
    BeaconManager(Context _context) {
        super(_context);
        context = _context;
        // Adds an IBEACON parser with this layout to the parsers the base class already holds, so
        // iBeacon frames are decoded as well.
        getBeaconParsers().add(new BeaconParser("IBEACON").setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
    }

    /**
     * Creates the manager on first call and returns the same object until licenseChanged clears
     * it.
     */
    @Deprecated
    public LicenseManager getLicenseManager() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            if (licenseManager == null) {
                licenseManager = constructLicenseManager();
            }
            return licenseManager;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Assigns the field itself as well as returning it, so the assignment in getLicenseManager
     * stores the same object.
     */
    private LicenseManager constructLicenseManager() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            licenseManager = new LicenseManager(context);
            LogManager.d(TAG, "constructing BeaconDataFactorySetter");
            return licenseManager;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * mContext is ignored; the new manager is built from the context stored at construction.
     */
    @Deprecated
    public void licenseChanged(Context mContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, mContext);
        try {
            licenseManager = null;
            getLicenseManager();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    @Deprecated
    public BeaconDataNotifier getDataNotifier() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            return dataNotifier;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    @Deprecated
    public void setDataNotifier(BeaconDataNotifier notifier) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, notifier);
        try {
            dataNotifier = notifier;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Delegates to the base class's getMonitoringNotifier.
     */
    @Deprecated
    public MonitorNotifier getMonitorNotifier() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        try {
            return getMonitoringNotifier();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Clears the shared singleton, so the next getInstanceForApplication call builds a fresh
     * instance with a new LicenseManager.
     */
    @Deprecated
    protected static void clearClient() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, null, null);
        try {
            sInstance = null;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
