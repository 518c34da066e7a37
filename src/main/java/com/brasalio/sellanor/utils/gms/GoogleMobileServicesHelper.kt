/*
 * Checks whether Google Play services are available through GoogleApiAvailability. It reports the
 * result either as one of three status codes or as a boolean. The boolean check also stores its
 * answer in the shared MobileServicesMapper flag.
 */
package com.brasalio.sellanor.utils.gms

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.brasalio.sellanor.core_model.core.MobileServicesMapper

object GoogleMobileServicesHelper {

    const val PLAY_SERVICES_INSTALLED = 0
    const val PLAY_SERVICES_UPDATE_REQUIRED = 1
    const val PLAY_SERVICES_MISSING = 2

    /**
     * Asks GoogleApiAvailability up to twice. Any result other than SUCCESS or
     * SERVICE_VERSION_UPDATE_REQUIRED, including a null context, falls to PLAY_SERVICES_MISSING.
     */
    fun getStatus(context: Context?): Int {
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            PLAY_SERVICES_INSTALLED
        } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            PLAY_SERVICES_UPDATE_REQUIRED
        } else PLAY_SERVICES_MISSING
    }

    fun isGoogleMobileServicesAvailable(context: Context): Boolean {
        // Writes the shared flag before returning it, so later readers of MobileServicesMapper see
        // this check.
        MobileServicesMapper.isGooglePlayServicesAvailable = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
        return MobileServicesMapper.isGooglePlayServicesAvailable
    }
}
