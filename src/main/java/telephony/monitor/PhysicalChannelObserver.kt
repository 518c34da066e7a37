/*
 * Maps each physical channel configuration from a TelephonyCallback through PhysicalChannelMapper
 * and passes the list, with the subscription info, to every listener. The callback is registered
 * on the first listener only when the service is emergency-only, and unregistered when the last
 * listener leaves.
 */
package telephony.monitor

import android.telephony.PhysicalChannelConfig
import android.telephony.TelephonyCallback
import channels.PhysicalChannelMapper
import device.services.TelephonyService

class PhysicalChannelObserver(private val telephonyManager: TelephonyService) : BaseObservable() {
    // region init
    private val callback = PhysicalChannelCallback()
    // endregion

    // region Private Methods
    private fun updateCallbackRegistration() {
        // Checked once, when the first listener arrives. If it is false, listeners get no updates
        // until all are removed and one is added again.
        if (telephonyManager.isEmergencyOnly()) {
            telephonyManager.registerTelephonyCallback(callback)
        }
    }
    // endregion

    // region BaseObservable
    override fun onFirstListenerAdded() {
        updateCallbackRegistration()
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }
    // endregion

    fun dispatchChannelConfigs(channelConfigs: List<PhysicalChannelConfig>) {
        // Gives one mapped entry per config, in order. An empty list maps to an empty list and is
        // still delivered.
        val list = channelConfigs.map { config ->
            PhysicalChannelMapper.fromConfig(config)
        }
        getListeners().forEach { listener ->
            listener as LinkPropertiesConverter
            listener.onPhysicalChannelConfigsChanged(list, telephonyManager.getSubscriptionInfo())
        }
    }

    // region PhysicalChannelConfigListener
    inner class PhysicalChannelCallback : TelephonyCallback(), TelephonyCallback.PhysicalChannelConfigListener {
        override fun onPhysicalChannelConfigChanged(channelConfigs: MutableList<PhysicalChannelConfig>) {
            dispatchChannelConfigs(channelConfigs)
        }
    }
    // endregion
}
