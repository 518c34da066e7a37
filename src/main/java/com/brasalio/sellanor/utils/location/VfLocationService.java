/*
 * Resolves the device position once per start, reports it through the BaseService success path,
 * and writes a roaming and in-DE flag onto the logged-in user. startService picks an accuracy
 * mode, then answers from cache, falls back to an empty result, or asks the fused provider for the
 * last known location. If no last location is available, it requests updates every 2 s and settles
 * after 5 s with the newest fix or an empty result. A successful fix is reverse-geocoded for
 * postal and country data. The accuracy mode is static, so every instance and the static provider
 * check share it.
 */
package com.brasalio.sellanor.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VfLocationService extends BaseService<VfLocationServiceModel> {


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LOCATION_ACCURACY_LOW, LOCATION_ACCURACY_HIGH})
    public @interface AccuracyType {
    }

    public static final int LOCATION_ACCURACY_LOW = 0;
    public static final int LOCATION_ACCURACY_HIGH = 1;


    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private Location currentLocation;
    /**
     * Static: set by the last startService that passed an Integer, and read by the static
     * isLocationEnabled(Context).
     */
    private static int locationAccuracyType = LOCATION_ACCURACY_LOW;
    private boolean isLocationEnabled = false;
    private VfLocationServiceModel vfLocationServiceModel;
    private List<Address> addresses;


    @Inject
    public VfLocationService() {
        // Caching is on so that startService can return a stored model instead of querying again.
        this.cacheEnabled = true;
    }


    @Override
    public void startService(Object data, boolean cacheEnabled) {
        super.startService(data, cacheEnabled);
        // Data that is not an Integer keeps whatever accuracy an earlier call set.
        if (data instanceof Integer) {
            locationAccuracyType = (int) data;
        }
        boolean googleServicesAvailable = GoogleMobileServicesHelper.INSTANCE.isGoogleMobileServicesAvailable(context);
        // Without Google services, the in-DE flag is cleared to null and saved, and error 5000 is
        // reported with no location lookup.
        if (!googleServicesAvailable) {
            VfLoggedUserModel.getInstance().setInDE(null);
            VfLoggedUserManager.saveLoggedUserModel(VfLoggedUserModel.getInstance());
            onError(new BaseErrorModel(5000), null);
            return;
        }
        isLocationEnabled = isLocationEnabled(context);
        if (isLocationEnabled) {
            // A cached model skips the lookup but still refreshes the user's roaming flag from it.
            vfLocationServiceModel = getCachedData(false);
            if (vfLocationServiceModel != null) {
                setLoggedUserAsRoaming(vfLocationServiceModel.isRoaming());
                onSuccess(vfLocationServiceModel);
            } else {
                // The callback and the request must exist before listenOnLastLocation runs,
                // because its fallback, startLocationUpdates, passes both to the client.
                createLocationCallback();
                createLocationRequest();
                listenOnLastLocation();
            }
        } else {
            handleFailure();
        }
    }

    /**
     * Inner class to receive updated location
     */
    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Each update overwrites the stored fix; only the value present when the 5 s timer
                // fires is used.
                currentLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * High accuracy location request with a 2 s update interval.
     */
    private void createLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(2000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    private void startLocationUpdates() {
        mFusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback,
                null /* Looper */);
        setMaxWaitingTime();
    }

    /**
     * RESOLVE WITH THE RECEIVED LOCATION OR FAIL AFTER 5S
     */
    private void setMaxWaitingTime() {
        // One-shot check 5000 ms after updates start; with 2000 ms updates, the last fix received
        // in that window is used, and none means failure. Updates before then do not settle the
        // request.
        new Handler().postDelayed(() -> {
            if (currentLocation != null) {
                handleLocationSuccess();
            } else {
                handleFailure();
            }
        }, 5000);
    }

    /**
     * DEFAULT HANDLING FOR FAILING SCENARIO
     */
    private void handleFailure() {
        // Failure still reports success, with an empty model and roaming false (so in-DE true),
        // after the entry under this service's cache key is removed.
        baseCacheManager.removeEntry(getCacheKey());
        setLoggedUserAsRoaming(false);
        onSuccess(new VfLocationServiceModel());
        terminateLocationThread();
    }

    /**
     * DEFAULT HANDLING FOR SUCCESS LOCATION FETCHING
     */
    private void handleLocationSuccess() {
        VfLocationServiceModel locationServiceModel = new VfLocationServiceModel();
        locationServiceModel.setLat(currentLocation.getLatitude());
        locationServiceModel.setLon(currentLocation.getLongitude());
        locationServiceModel.setAlt(currentLocation.getAltitude());


        // Only one address is requested; on IOException the trace is printed and the model keeps
        // just latitude, longitude and altitude.
        Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
        try {
            List<Address> foundAddresses = geocoder.getFromLocation(currentLocation.getLatitude(),
                    currentLocation.getLongitude(), 1);
            // A null result stays null, and an empty list leaves the postal and country fields
            // unset.
            addresses = foundAddresses != null ? Collections.synchronizedList(foundAddresses) : null;
            if (null != addresses && addresses.size() > 0) {
                locationServiceModel.setPostalCode(addresses.get(0).getPostalCode());
                locationServiceModel.setCountryCode(addresses.get(0).getCountryCode());
                locationServiceModel.setCountryName(addresses.get(0).getCountryName());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Roaming comes from the model's isRoaming, evaluated after geocoding has filled the
        // fields.
        setLoggedUserAsRoaming(locationServiceModel.isRoaming());
        onSuccess(locationServiceModel);
        terminateLocationThread();
    }

    synchronized private void listenOnLastLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // The lookup ends with the empty result only when neither fine nor coarse permission is
        // granted; either one is enough to continue.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            handleFailure();
            return;
        }
        if (mFusedLocationClient != null) {
            // A stored last fix settles the request at once; a null fix or a failed task falls
            // back to active updates with the 5 s limit.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            currentLocation = location;
                            handleLocationSuccess();
                        } else {
                            startLocationUpdates();
                        }
                    })
                    .addOnFailureListener(e -> startLocationUpdates());
        }
    }


    /**
     * High accuracy needs the GPS provider, while low accepts GPS or network; a missing
     * LocationManager gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationAccuracyType == LOCATION_ACCURACY_HIGH) {
            return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else
            return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Returns the provider state captured at the last startService, not a fresh check; it is false
     * before any start.
     */
    public boolean isLocationEnabled() {
        return isLocationEnabled;
    }

    /**
     * Does nothing without a logged-in user. Only postpaid users get the roaming flag, but every
     * user gets in-DE set to its opposite and is saved; roaming must be non-null because it is
     * unboxed.
     */
    private void setLoggedUserAsRoaming(Boolean roaming) {
        if (VfLoggedUserModel.getInstance() != null) {
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getInstance();
            if (VfLoggedUserModel.getInstance() instanceof VfPostpaidUserModel) {
                ((VfPostpaidUserModel) loggedUserModel).setRoaming(roaming);
            }
            loggedUserModel.setInDE(!roaming);
            VfLoggedUserManager.saveLoggedUserModel(loggedUserModel);
        }
    }


    private void terminateLocationThread() {
        // Updates are removed only when both the callback and the client exist, so a failure
        // before either was created removes nothing.
        if (locationCallback != null && mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
