package com.ixvoza.lib.seclibng.utilities.interfaces

import ry.p0_2

/**
 * Built in UtilitiesComponent over the ConnectivityManager it shares with NetworkTypeHandler.
 */
interface InternetCheckerManager {
    val isDeviceOnline: Boolean

    fun listenForNetworkState(): p0_2
}
