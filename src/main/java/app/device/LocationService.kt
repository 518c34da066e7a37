package app.device

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import app.core.IxneBexCore

/** Live [android.location.LocationManager]-backed implementation of [device.services.LocationService]. */
class LocationService(private val context: Context) : device.services.LocationService {

    private val locationManagerLazy = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private val locationManager: LocationManager?
        get() = locationManagerLazy.value

    /**
     * Not gated on connectivity, unlike the other calls but removeLocationUpdates. It yields an
     * empty list when the manager is null.
     */
    override fun getAllProviders(): List<String> {
        return locationManager?.getAllProviders().orEmpty()
    }

    override fun removeLocationUpdates(listener: LocationListener) {
        // Not gated, so updates requested while online are still removed once connectivity drops;
        // without connectivity the gated calls here become silent no-ops, null or false.
        locationManager?.removeUpdates(listener)
    }

    override fun getLastKnownLocation(provider: String): Location? {
        if (!IxneBexCore.hasConnectivity()) return null
        return locationManager?.getLastKnownLocation(provider)
    }

    override fun requestLocationUpdates(
        provider: String,
        minTime: Long,
        minDistance: Float,
        listener: LocationListener
    ) {
        if (!IxneBexCore.hasConnectivity()) return
        locationManager?.requestLocationUpdates(provider, minTime, minDistance, listener)
    }

    override fun isProviderEnabled(provider: String): Boolean {
        if (!IxneBexCore.hasConnectivity()) return false
        // Comparing to true maps a null manager to false.
        return locationManager?.isProviderEnabled(provider) == true
    }
}
