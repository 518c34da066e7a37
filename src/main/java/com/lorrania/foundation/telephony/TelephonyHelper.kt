package com.lorrania.foundation.telephony

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Reads the active network's transport from the ConnectivityManager.
 */
interface TelephonyHelper {
    fun checkNetworkTypeWIFI(): Boolean
    fun checkNetworkTypeMobileData(): Boolean
    /** The active network's ConnectivityManager.TYPE_*, or null when there is none. */
    fun checkNetworkTypePreAndroidM(): Int?
}

class TelephonyHelperImpl(context: Context) : TelephonyHelper {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun checkNetworkTypeWIFI() = hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    override fun checkNetworkTypeMobileData() = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

    @Suppress("DEPRECATION")
    override fun checkNetworkTypePreAndroidM(): Int? =
        connectivityManager.activeNetworkInfo?.takeIf { it.isConnected }?.type

    @RequiresApi(Build.VERSION_CODES.M)
    private fun hasTransport(transport: Int): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(transport) == true
}
