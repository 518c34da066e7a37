/*
 * Reports the device's current connection as one of three int codes, handing the network checks to
 * a TelephonyHelper that is built from the first Context passed in unless one was already
 * assigned. On API 23 and above it asks the helper about Wi-Fi and then mobile data; below that it
 * compares the helper's legacy type with ConnectivityManager constants.
 */
package com.lorrania.foundation.telephony

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object TelephonyUtil: Telephony {

    const val NETWORK_DISCONNECTED = -1
    const val NETWORK_CONNECTED_MOBILE_DATA = 0
    const val NETWORK_CONNECTED_WIFI = 1

    /**
     * Source-only retention lets lint restrict annotated values to the three codes without any
     * runtime cost.
     */
    @IntDef(NETWORK_CONNECTED_WIFI, NETWORK_CONNECTED_MOBILE_DATA, NETWORK_DISCONNECTED)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.LOCAL_VARIABLE)
    annotation class DeviceConnectivity

    lateinit var telephonyHelper: TelephonyHelper

    @DeviceConnectivity
    override fun getConnectionType(context: Context): Int {
        // Only the first call's context is used to build the helper; later contexts are ignored.
        if (!::telephonyHelper.isInitialized) {
            telephonyHelper = TelephonyHelperImpl(context)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Wi-Fi is checked first, so if both checks pass the result is Wi-Fi.
            if (telephonyHelper.checkNetworkTypeWIFI()) {
                return NETWORK_CONNECTED_WIFI
            } else if (telephonyHelper.checkNetworkTypeMobileData()) {
                return NETWORK_CONNECTED_MOBILE_DATA
            }
        } else {
            // A null type or any other type, such as Ethernet, falls through to
            // NETWORK_DISCONNECTED.
            val connectivityType: Int? = telephonyHelper.checkNetworkTypePreAndroidM()
            if (connectivityType != null && connectivityType == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_CONNECTED_WIFI
            } else if (connectivityType != null && connectivityType == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_CONNECTED_MOBILE_DATA
            }
        }
        return NETWORK_DISCONNECTED
    }
}
