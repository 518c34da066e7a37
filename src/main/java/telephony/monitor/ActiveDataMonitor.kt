/*
 * Relays each data-activity value to every ActiveDataListener, paired with the current network
 * type. Event flag 128 is added when the first listener arrives and removed when the last one
 * leaves.
 */
package telephony.monitor

import device.services.TelephonyService

class ActiveDataMonitor(private val telephonyManager: TelephonyService): BaseTelephonyObserver(telephonyManager) {


    private fun dispatch(dataActivity: Int) {
        for (listener in listeners) {
            (listener as ActiveDataListener).onActiveData(dataActivity, telephonyManager.getNetworkType())
        }
    }

    // PhoneStateListener.LISTEN_DATA_ACTIVITY
    override fun onFirstListenerAdded() {
        addEventFlag(128)
    }

    override fun onLastListenerRemoved() {
        removeEventFlag(128)
    }

    override fun onDataActivity(dataActivity: Int) {
        super.onDataActivity(dataActivity)
        dispatch(dataActivity)
    }
}
