/*
 * Wraps each non-null service state in an ExtraPayload and passes it, with the current network
 * type, to every ServiceStateListener. Event flag 1 is added on the first listener and removed on
 * the last.
 */
package telephony.monitor

import android.telephony.ServiceState
import app.telephony.ExtraPayload
import device.services.TelephonyService

class ServiceStateMonitor(telephonyManager: TelephonyService) :
    BaseTelephonyObserver(telephonyManager) {
    private fun dispatch(payload: ExtraPayload) {
        for (listener in listeners) {
            (listener as ServiceStateListener).onServiceStateChanged(
                payload,
                telephonyManager.getNetworkType()
            )
        }
    }

    // PhoneStateListener.LISTEN_SERVICE_STATE
    override fun onFirstListenerAdded() {
        addEventFlag(1)
    }

    override fun onLastListenerRemoved() {
        removeEventFlag(1)
    }

    override fun onServiceStateChanged2(state: ServiceState?) {
        // A null state is dropped and no listener is notified.
        if (state == null) return
        dispatch(ExtraPayload(state))
    }
}
