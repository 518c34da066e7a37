package com.radiusnetworks.proximity.proximitykit;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.radiusnetworks.proximity.KitConfig;
import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.ProximityKitManager;
import com.radiusnetworks.proximity.ProximityKitMonitorNotifier;
import com.radiusnetworks.proximity.ProximityKitRangeNotifier;
import com.radiusnetworks.proximity.RegionEvent;
import com.radiusnetworks.proximity.analytics.Analytics;
import com.radiusnetworks.proximity.analytics.AnalyticsLogger;
import com.radiusnetworks.proximity.beacon.BeaconManager;
import com.radiusnetworks.proximity.model.Kit;
import com.radiusnetworks.proximity.model.KitBeacon;
import com.radiusnetworks.proximity.statuskit.StatusKitAdapter;
import com.radiusnetworks.statuskit.StatusKitManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * Joins a {@link ProximityKitManager} to the AltBeacon scanner: it monitors and ranges the regions
 * of the kit's beacons and turns the scanner's callbacks into kit regions and beacons for the
 * manager's notifiers, the analytics log, the region event broadcasts and Status Kit.
 */
public class BeaconAdapter implements BeaconConsumer, MonitorNotifier, RangeNotifier {
    private static final String TAG = "BeaconAdapter";

    @NonNull private final ProximityKitManager manager;
    @NonNull private final Context appContext;
    @NonNull private final AnalyticsLogger analyticsLogger;
    @NonNull private List<Region> monitored = Collections.emptyList();
    @NonNull private List<Region> ranged = Collections.emptyList();
    @NonNull private StatusKitAdapter statusKit = new StatusKitAdapter(null);
    /** Set once the scanner accepts regions (onBeaconServiceConnect) until stop. */
    private boolean connected;

    public BeaconAdapter(@NonNull ProximityKitManager manager, @NonNull Context context) {
        this.manager = manager;
        this.appContext = context.getApplicationContext();
        this.analyticsLogger = Analytics.getInstanceForApplication(appContext).getAnalyticsLogger();
    }

    @NonNull
    private BeaconManager beaconManager() {
        return BeaconManager.getInstanceForApplication(appContext);
    }

    public synchronized void start() {
        beaconManager().addMonitorNotifier(this);
        beaconManager().addRangeNotifier(this);
        beaconManager().bind(this);
    }

    public synchronized void stop() {
        stopRegions();
        connected = false;
        beaconManager().removeMonitorNotifier(this);
        beaconManager().removeRangeNotifier(this);
        beaconManager().unbind(this);
    }

    /**
     * Monitors and ranges the regions of the current kit's beacons in place of the earlier ones.
     */
    public synchronized void updateRegions() {
        Kit kit = manager.getKit();
        if (kit == null || !connected) return;
        stopRegions();
        List<Region> monitor = new ArrayList<>();
        List<Region> range = new ArrayList<>();
        try {
            for (KitBeacon kitBeacon : kit.getBeacons()) {
                Region region = kitBeacon.to_region();
                if (Boolean.TRUE.equals(kitBeacon.isMonitoringEnabled())) {
                    beaconManager().startMonitoringBeaconsInRegion(region);
                    monitor.add(region);
                }
                if (Boolean.TRUE.equals(kitBeacon.isRangingEnabled())) {
                    beaconManager().startRangingBeaconsInRegion(region);
                    range.add(region);
                }
            }
        } catch (RemoteException e) {
            Log.e(TAG, "Cannot start scanning the kit's regions", e);
        }
        monitored = monitor;
        ranged = range;
        statusKit = new StatusKitAdapter(statusKitManager(kit));
    }

    @Nullable
    private StatusKitManager statusKitManager(@NonNull Kit kit) {
        KitConfig config = manager.kitConfig();
        if (kit.getStatusURL() == null) return null;
        return new StatusKitManager.Builder(appContext,
                StatusKitManager.Builder.asApiConfig(kit.getStatusURL(), config.getApiToken()))
                .allowCellularData(config.isCellularDataAllowed())
                .build();
    }

    private void stopRegions() {
        try {
            for (Region region : monitored) beaconManager().stopMonitoringBeaconsInRegion(region);
            for (Region region : ranged) beaconManager().stopRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
            Log.e(TAG, "Cannot stop scanning the kit's regions", e);
        }
        monitored = Collections.emptyList();
        ranged = Collections.emptyList();
    }

    @Nullable
    private ProximityKitBeaconRegion kitRegion(@NonNull Region region) {
        Kit kit = manager.getKit();
        return kit == null ? null : ProximityKitBeaconRegion.bestMatch(kit.getBeacons(), region);
    }

    private void broadcast(@NonNull Intent intent) {
        intent.setPackage(appContext.getPackageName());
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    @Override
    public synchronized void onBeaconServiceConnect() {
        connected = true;
        updateRegions();
    }

    @Override
    public Context getApplicationContext() {
        return appContext;
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        appContext.unbindService(connection);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return appContext.bindService(intent, connection, flags);
    }

    @Override
    public void didEnterRegion(Region region) {
        ProximityKitBeaconRegion kitRegion = kitRegion(region);
        if (kitRegion == null) return;
        analyticsLogger.didEnterRegion(kitRegion);
        broadcast(RegionEvent.newEnterIntent(kitRegion));
        ProximityKitMonitorNotifier notifier = manager.getProximityKitMonitorNotifier();
        if (notifier != null) notifier.didEnterRegion(kitRegion);
    }

    @Override
    public void didExitRegion(Region region) {
        ProximityKitBeaconRegion kitRegion = kitRegion(region);
        if (kitRegion == null) return;
        analyticsLogger.didExitRegion(kitRegion);
        broadcast(RegionEvent.newExitIntent(kitRegion));
        ProximityKitMonitorNotifier notifier = manager.getProximityKitMonitorNotifier();
        if (notifier != null) notifier.didExitRegion(kitRegion);
    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        ProximityKitBeaconRegion kitRegion = kitRegion(region);
        if (kitRegion == null) return;
        broadcast(RegionEvent.newStateIntent(kitRegion, state));
        ProximityKitMonitorNotifier notifier = manager.getProximityKitMonitorNotifier();
        if (notifier != null) notifier.didDetermineStateForRegion(state, kitRegion);
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        ProximityKitBeaconRegion kitRegion = kitRegion(region);
        if (kitRegion == null) return;
        List<ProximityKitBeacon> kitBeacons = new ArrayList<>();
        for (Beacon beacon : beacons) {
            KitBeacon kitBeacon = KitBeacon.bestMatchingKitBeacon(manager.getKit().getBeacons(), beacon);
            if (kitBeacon != null) kitBeacons.add(new ProximityKitBeacon(beacon, kitBeacon));
        }
        if (kitBeacons.isEmpty()) return;
        analyticsLogger.didRangeBeaconsInRegion(kitBeacons, kitRegion);
        statusKit.rangeAll(kitBeacons);
        ProximityKitRangeNotifier notifier = manager.getProximityKitRangeNotifier();
        if (notifier != null) notifier.didRangeBeaconsInRegion(kitBeacons, kitRegion);
    }
}
