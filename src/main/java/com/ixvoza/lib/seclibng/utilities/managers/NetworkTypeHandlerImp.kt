package com.ixvoza.lib.seclibng.utilities.managers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.ixvoza.lib.seclibng.utilities.interfaces.NetworkTypeHandler
import com.ixvoza.lib.seclibng.utilities.models.NetworkType

class NetworkTypeHandlerImp(private val manager: ConnectivityManager) : NetworkTypeHandler {

    override fun getNetworkType(): NetworkType = try {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        when {
            capabilities == null -> NetworkType.OFFLINE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            else -> NetworkType.OTHER
        }
    } catch (e: SecurityException) {
        NetworkType.OFFLINE
    }

    @Suppress("DEPRECATION")
    override fun getMobileNetworkBand(): String = try {
        val info = manager.activeNetworkInfo
        if (info == null || info.type != ConnectivityManager.TYPE_MOBILE) "NA" else when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> "NA"
            else -> "3G"
        }
    } catch (e: SecurityException) {
        "NA"
    }
}
