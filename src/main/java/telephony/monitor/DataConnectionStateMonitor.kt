/*
 * Forwards data connection state changes to every DataConnectionListener on Android 12 (API 31)
 * and later, through a TelephonyCallback. The callback is registered when the first listener is
 * added and unregistered when the last is removed. Each notification carries the callback's state
 * and network type, plus the service's current network type.
 */
package telephony.monitor

import android.os.Build
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi
import device.services.TelephonyService

@RequiresApi(Build.VERSION_CODES.S)
open class DataConnectionStateMonitor(telephonyManager: TelephonyService) :
    BaseTelephonyObserver(telephonyManager) {

    fun dispatch(state: Int, networkType: Int) {
        for (listener in listeners) {
            (listener as DataConnectionListener).onDataConnectionState(
                state,
                networkType,
                telephonyManager.getNetworkType()
            )
        }
    }

    override fun onFirstListenerAdded() {
        telephonyManager.registerTelephonyCallback(callback)
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    /**
     * One instance is created per monitor, so the same object is registered and later
     * unregistered.
     */
    private val callback = DataConnectionCallback()

    inner class DataConnectionCallback : TelephonyCallback(), TelephonyCallback.DataConnectionStateListener {
        @RequiresApi(Build.VERSION_CODES.S)
        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            dispatch(state, networkType)
        }
    }
}
