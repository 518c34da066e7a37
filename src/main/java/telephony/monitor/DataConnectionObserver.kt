/*
 * Forwards data connection state and network type to its listeners, listening for the data
 * connection event only while at least one listener is attached.
 */
package telephony.monitor

import android.telephony.PhoneStateListener
import device.services.TelephonyService

open class DataConnectionObserver(telephonyManager: TelephonyService) : BaseTelephonyObserver(telephonyManager) {
    private fun dispatchDataConnectionState(state: Int, networkType: Int) {
        // Every listener must be a DataConnectionListener, since any other object makes the cast
        // throw.
        getListeners().forEach { listener ->
            listener as DataConnectionListener
            listener.onDataConnectionStateChanged(state, networkType, getTelephonyManager().getSubscriptionInfo())
        }
    }

    override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
        dispatchDataConnectionState(state, networkType)
    }

    override fun onFirstListenerAdded() {
        addEventFlag(PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    override fun onLastListenerRemoved() {
        removeEventFlag(PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }
}
