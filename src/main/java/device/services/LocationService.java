/*
 * Declares provider queries, last known locations and listener-based updates;
 * requestLocationUpdates takes a minimum time and distance, and removal goes by listener.
 */
package device.services;

import android.location.Location;
import android.location.LocationListener;

import java.util.List;

public interface LocationService {

    List getAllProviders();

    boolean isProviderEnabled(String provider);

    Location getLastKnownLocation(String provider);

    void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener);

    void removeLocationUpdates(LocationListener listener);
}
