package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.core.IxneBexCore

object LocationProvider {
    /** The newest last-known location of the device's providers; null without permission. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLastLocation(): Location? {
        if (!IxneBexCore.isInitialized() || IxneBexCore.getPermissionChecker()?.hasLocationPermission() != true) return null
        val manager = IxneBexCore.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
