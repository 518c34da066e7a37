package com.dalnonex.mpulse.android.demographics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.dalnonex.mpulse.android.MPContext;
import com.dalnonex.mpulse.core.MPLog;

/**
 * The device's last known position for the demographics of a batch. Nothing is asked of the user:
 * without a location permission granted to the app, or without a known position, both values are 0.
 */
public class MPGeoLocation {

    private static final String LOG_TAG = "MPGeoLocation";
    private static MPGeoLocation s_instance;

    public static synchronized MPGeoLocation sharedInstance() {
        if (s_instance == null) {
            s_instance = new MPGeoLocation();
        }
        return s_instance;
    }

    private MPGeoLocation() {}

    public float getLatitude() {
        Location location = lastKnownLocation();
        return location != null ? (float) location.getLatitude() : 0;
    }

    public float getLongitude() {
        Location location = lastKnownLocation();
        return location != null ? (float) location.getLongitude() : 0;
    }

    private Location lastKnownLocation() {
        try {
            Context context = MPContext.sharedInstance().getContext();
            if (context == null
                    || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        } catch (Exception ex) {
            MPLog.debug(LOG_TAG, "No location available.", ex);
            return null;
        }
    }
}
