/*
 * Relays changes in data activity direction from a platform telephony callback to listeners, each
 * tagged with the network type. The callback is registered only while at least one listener
 * exists.
 */
package telephony.monitor

import android.telephony.TelephonyCallback
import device.services.TelephonyService

internal class DataActivityMonitor(private val telephonyManager: TelephonyService) : BaseObservable<DataActivityListener>() {
    private val dataCallback = DataActivityCallback()

    override fun onFirstListenerAdded() {
        telephonyManager.registerTelephonyCallback(dataCallback)
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(dataCallback)
    }

    fun notifyDataActivity(dataDirection: Int) {
        for (listener in listeners)
            listener.onDataActivityChanged(dataDirection, telephonyManager.networkType)
    }

    inner class DataActivityCallback : TelephonyCallback(), TelephonyCallback.DataActivityListener {
        override fun onDataActivity(direction: Int) {
            // The direction is the platform's data activity code, passed on unchanged.
            notifyDataActivity(direction)
        }
    }
}
