/*
 * Resolves the device's position into a VfLocationServiceModel and hands it, or null, to the base
 * service's onSuccess. When the GPS provider is on, startService first returns any cached model;
 * otherwise it builds a Google API client and connects, and the result then arrives asynchronously
 * in onConnected or onConnectionFailed. Those callbacks read the last known fix, add postal and
 * country data from a Geocoder when available, and disconnect the client. Each reported model also
 * sets the static RedButtonTracker.isRoaming flag, and the failure paths in the callbacks drop the
 * cache entry so a stale position is not served later.
 */
package com.brasalio.sellanor.business.service.common.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VfLocationService extends BaseService<VfLocationServiceModel>
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Result codes of getGooglePlayServicesStatus; PLAY_SERVICES_MISSING is its default when
     * neither other case matches.
     */
    public static final int PLAY_SERVICES_INSTALLED = 0;
    public static final int PLAY_SERVICES_UPDATE_REQUIRED = 1;
    public static final int PLAY_SERVICES_MISSING = 2;

    private GoogleApiClient googleApiClient;
    private Location currentLocation;
    private List<Address> addresses;
    /**
     * Set only from the cache in startService; onConnected builds its own local model of the same
     * name, so a fresh fix does not update this field.
     */
    VfLocationServiceModel vfLocationServiceModel;

    @Inject
    public VfLocationService() {
        super();
        // Turns on the base-class cache that getCachedData consults in startService.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object sender, boolean isCache) {
        super.startService(sender, isCache);
        // Only the GPS provider counts, so a device with network location alone takes the null
        // branch.
        if (isLocationEnabled(context)) {
            vfLocationServiceModel = getCachedData(isCache);
            if (vfLocationServiceModel != null) {
                onSuccess(vfLocationServiceModel);
                RedButtonTracker.isRoaming = vfLocationServiceModel.isRoaming();
            } else {
                // The client must exist before connect, which silently does nothing while
                // googleApiClient is null.
                buildGoogleApiClient();
                connect();
            }
        } else {
            // Location off reports null without touching the cache and clears the roaming flag.
            onSuccess(null);
            RedButtonTracker.isRoaming = false;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Removing the cache entry keeps the next startService from returning an old position
        // after a failed connection.
        baseCacheManager.removeEntry(getCacheKey());
        onSuccess(null);
        disconnect();
    }

    /**
     * A suspension is ignored: no result is reported and no reconnect is attempted.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Proceeds only when the client exists and the fused provider reports a location as
        // currently available; otherwise the else branch reports null.
        if (googleApiClient != null && LocationServices.FusedLocationApi != null && LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient) != null && LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient).isLocationAvailable()) {
            try {
                // The last known location can be null when no fix has been recorded yet, which is
                // handled as a failure below.
                currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (currentLocation == null) {
                    baseCacheManager.removeEntry(getCacheKey());
                    onSuccess(null);
                    disconnect();
                } else {
                    VfLocationServiceModel vfLocationServiceModel = new VfLocationServiceModel();
                    vfLocationServiceModel.setLat(currentLocation.getLatitude());
                    vfLocationServiceModel.setLon(currentLocation.getLongitude());
                    vfLocationServiceModel.setAlt(currentLocation.getAltitude());
                    // Country names come back in the device's default locale.
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    try {
                        addresses = geocoder.getFromLocation(
                                currentLocation.getLatitude(),
                                currentLocation.getLongitude(),
                                1); // at most one result

                        // With an empty list or an IOException the model keeps only latitude,
                        // longitude and altitude, and is still reported below.
                        if (addresses != null && addresses.size() > 0) {
                            vfLocationServiceModel.setPostalCode(addresses.get(0).getPostalCode());
                            vfLocationServiceModel.setCountryCode(addresses.get(0).getCountryCode());
                            vfLocationServiceModel.setCountryName(addresses.get(0).getCountryName());
                        }
                    } catch (IOException e) {
                        addresses = null;
                    }
                    onSuccess(vfLocationServiceModel);
                    RedButtonTracker.isRoaming = vfLocationServiceModel.isRoaming();
                    disconnect();
                }
            } catch (SecurityException ex) {
                currentLocation = null;
                baseCacheManager.removeEntry(getCacheKey());
                onSuccess(null);
                disconnect();
            }
        } else {
            currentLocation = null;
            baseCacheManager.removeEntry(getCacheKey());
            onSuccess(null);
            disconnect();
        }
    }

    //Helpers
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    private void connect() {
        // Skips connecting when already connected, so a repeated start does not open a second
        // connection.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    private void disconnect() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Maps the Play Services check onto the three constants; any other result code, such as a
     * disabled service, ends as PLAY_SERVICES_MISSING.
     */
    public static int getGooglePlayServicesStatus(Context context) {
            int status = PLAY_SERVICES_MISSING;
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                status = PLAY_SERVICES_INSTALLED;
            } else if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                status = PLAY_SERVICES_UPDATE_REQUIRED;
            }
        return status;
    }

    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
