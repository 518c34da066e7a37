/*
 * Tracks whether the device has a default network, held as a StateFlow of Boolean. The flow starts
 * from activeNetworkInfo's connected state. A default network callback, registered on a background
 * coroutine, then sets it true on onAvailable and false on onLost. A failed registration is
 * swallowed by runCatching and leaves the initial value in place.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.net.ConnectivityManager
import android.net.Network

import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InternetCheckerManagerImp(private val manager: ConnectivityManager) : InternetCheckerManager {

    /**
     * Declared before networkCallback and init, which run in declaration order, so the flow exists
     * before anything writes to it.
     */
    private val networkStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(getCurrentNetworkState())

    private val networkCallback = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            networkStateFlow.value = true
        }

        override fun onLost(network: Network) {
            networkStateFlow.value = false
        }
    }

    init {
        startNetworkCallback()
    }

    private fun getCurrentNetworkState(): Boolean {
        return try {
            // No active network, or any exception, counts as offline.
            manager.activeNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            false
        }
    }

    private fun startNetworkCallback() {
        CoroutineScope(Dispatchers.Default).launch {

            runCatching {
                manager.registerDefaultNetworkCallback(networkCallback)
            }

        }
    }

    /**
     * Returns the mutable flow itself, so callers can both observe it and set it.
     */
    override fun listenForNetworkState(): MutableStateFlow<Boolean> {
        return networkStateFlow
    }

    override fun isDeviceOnline() = networkStateFlow.value
}
