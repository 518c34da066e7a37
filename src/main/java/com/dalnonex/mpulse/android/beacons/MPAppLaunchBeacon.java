/*
 * Builds an app-launch beacon and decides whether this launch is the first one for the install by
 * checking a flag persisted in a properties data file. The constructor reads that file. When the
 * flag is not "true", it marks the beacon as a first install and writes the flag back, so later
 * constructions see it already set. sendBeacon wraps construction and queuing, logging any file
 * error instead of throwing. serialize copies the first-install flag into the AppLaunchData
 * record.
 */
package com.dalnonex.mpulse.android.beacons;

import com.dalnonex.mpulse.android.MPUtilities;
import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.beacons.collector.BeaconType;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class MPAppLaunchBeacon extends MPBeacon {

    private static final String LOG_TAG = MPAppLaunchBeacon.class.getSimpleName();
    private boolean _isFirstInstall;

    public MPAppLaunchBeacon() throws Exception {
        this.clearPageDimensions();

        File propertyFile = MPUtilities.getMPulseDataFile();

        // With no data file, nothing is read or written, _isFirstInstall stays false, and the
        // beacon is still built.
        if (propertyFile != null) {
            // Check install property
            Properties properties;
            properties = new Properties();

            // A missing or unreadable file makes this throw out of the constructor; sendBeacon
            // then catches it, and no beacon is queued for that launch.
            FileInputStream fis = new FileInputStream(propertyFile);
            try {
                properties.load(fis);
            } finally {
                fis.close();
            }

            // parseBoolean gives true only for "true" in any letter case; a missing property
            // (null) or any other text gives false, so that launch counts as the first.
            boolean installBeaconSent = Boolean.parseBoolean(properties.getProperty("mpulse-install-beacon-sent"));

            if (!installBeaconSent) {
                MPLog.debug(LOG_TAG, "Detected first launch of this app.");

                // Set property
                setFirstInstall(true);

                // Set first launch property
                properties.put("mpulse-install-beacon-sent", "true");
                // store rewrites the whole file with every loaded property plus the new flag, so
                // other keys survive. The flag is already set in memory at this point, and a
                // failed write still makes the constructor throw, so sendBeacon queues nothing.
                FileOutputStream fos = new FileOutputStream(propertyFile);
                try {
                    properties.store(fos, null);
                } finally {
                    fos.close();
                }
            }
        }
    }

    /**
     * Entry point for reporting a launch: construction does the file check, and any Exception from
     * it or from queuing ends in a warning log.
     */
    public static void sendBeacon() {
        try {
            MPAppLaunchBeacon beacon = new MPAppLaunchBeacon();
            MPBeaconCollector.sharedInstance().addBeacon(beacon);
        } catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to read/write properties file for first install beacon.", ex);
        }
    }

    public boolean isFirstInstall() {
        return _isFirstInstall;
    }

    public void setFirstInstall(boolean isFirstInstall) {
        _isFirstInstall = isFirstInstall;
    }

    @Override
    public BeaconType getBeaconType() {
        return BeaconType.APP_LAUNCH;
    }

    @Override
    public void serialize(ClientBeaconBatch.ClientBeaconRecord.Builder beacon) {
        super.serialize(beacon);

        if (beacon != null) {
            ClientBeaconBatch.ClientBeaconRecord.AppLaunchData.Builder launchData = new ClientBeaconBatch.ClientBeaconRecord.AppLaunchData.Builder();
            // Written as-is, so it is false both when the data file is absent and when the flag
            // was already stored.
            launchData.is_first_install = _isFirstInstall;
            beacon.app_launch_data = launchData.build();
        }
    }
}
