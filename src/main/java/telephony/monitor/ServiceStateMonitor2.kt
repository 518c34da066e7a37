/*
 * Relays service state changes from a platform telephony callback to listeners. The callback is
 * registered when the first listener arrives and removed when the last one leaves.
 */
package telephony.monitor

import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import app.telephony.ExtraPayload
import device.services.TelephonyService

class ServiceStateMonitor2(telephonyManager: TelephonyService) : BaseTelephonyObserver<ServiceStateListener>(telephonyManager) {
    private val serviceStateCallback = ServiceStateCallback()

    fun notifyServiceState(serviceState: ServiceState) {
        // The state is wrapped once in ExtraPayload, and the same wrapper goes to every listener
        // along with the network type.
        val roServiceState = ExtraPayload(serviceState)
        for (listener in listeners) {
            listener.onServiceState(roServiceState, telephonyManager.networkType)
        }
    }

    override fun onFirstListenerAdded() {
        telephonyManager.registerTelephonyCallback(serviceStateCallback)
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(serviceStateCallback)
    }

    inner class ServiceStateCallback : TelephonyCallback(), TelephonyCallback.ServiceStateListener {
        override fun onServiceStateChanged(serviceState: ServiceState) {
            // The qualified this calls the outer monitor's method from inside the inner callback.
            this@ServiceStateMonitor2.notifyServiceState(serviceState)
        }
    }
}
