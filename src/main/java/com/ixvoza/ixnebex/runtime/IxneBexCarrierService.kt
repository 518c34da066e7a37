/*
 * Tracks whether the system has bound this carrier service. onBind and onUnbind check the intent
 * action and set or clear a bound flag shared on IxneBexService, and onBind also records times
 * just before and after that step.
 */
package com.ixvoza.ixnebex.runtime

import android.annotation.SuppressLint
import android.content.Intent
import android.os.IBinder
import android.os.PersistableBundle
import android.service.carrier.CarrierIdentifier
import android.service.carrier.CarrierService

/**
 * Defines a service that receives information from a carrier service.
 */
class IxneBexCarrierService : CarrierService() {

    @SuppressLint("SystemTimeDetected")
    override fun onBind(intent: Intent): IBinder? {
        // The two timestamps bracket only the flag update, so their difference measures that step
        // alone.
        IxneBexService.bindingInitTs = System.currentTimeMillis()
        if (isCarrierIntent(intent)) {
            IxneBexService.setCarrierBound(true)
        }
        IxneBexService.bindingFinishedTs = System.currentTimeMillis()
        return super.onBind(intent)
    }

    override fun onUnbind(intent: Intent): Boolean {
        if (isCarrierIntent(intent)) {
            IxneBexService.setCarrierBound(false)
        }
        return super.onUnbind(intent)
    }

    /*
     * Return null to use the default configuration.
     */
    override fun onLoadConfig(id: CarrierIdentifier): PersistableBundle? = null

    companion object {

        /**
         * Only binds carrying the CarrierService action change the flag; any other bind or unbind
         * leaves it as it was.
         */
        private fun isCarrierIntent(intent: Intent) =
            intent.action != null &&
                intent.action == "android.service.carrier.CarrierService"
    }
}
