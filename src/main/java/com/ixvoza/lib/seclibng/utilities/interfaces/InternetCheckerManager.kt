/*
 * Contract for a one-off online check and an observable online state.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

import kotlinx.coroutines.flow.StateFlow

interface InternetCheckerManager {
    fun isDeviceOnline(): Boolean

    fun listenForNetworkState(): StateFlow<Boolean>
}
