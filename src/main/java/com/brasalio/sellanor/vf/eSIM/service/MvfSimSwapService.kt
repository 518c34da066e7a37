/*
 * Picks the SIM card size and type for a swap from the configured swap reasons, keyed on the
 * inherited simSwapReason code and, for "TU", on the simFormat value.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.brasalio.sellanor.business.model.api.config.SimCardDetails
import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel

import javax.inject.Inject

class MvfSimSwapService @Inject constructor() : BaseSimSwapService() {
    override fun getSimTypeAndSize(simConfigModel: VfSIMConfigModel?): SimCardDetails = when (simSwapReason) {
        "BN" -> {
            simConfigModel?.simSwapReasons?.reason2.run {
                SimCardDetails(this?.sim?.cardSize, this?.sim?.cardType)
            }
        }
        "TU" -> {
            // Only "TU" tells sim from esim; a null config or reason gives null size and type,
            // while an unmatched format or reason gives empty strings.
            val reason1 = simConfigModel?.simSwapReasons?.reason1
            when (simFormat) {
                "sim" -> SimCardDetails(reason1?.sim?.cardSize, reason1?.sim?.cardType)
                "esim" -> SimCardDetails(reason1?.esim?.cardSize, reason1?.esim?.cardType)
                else -> SimCardDetails("", "")
            }
        }
        "VE" -> {
            simConfigModel?.simSwapReasons?.reason3.run {
                SimCardDetails(this?.sim?.cardSize, this?.sim?.cardType)
            }
        }
        else -> {
            SimCardDetails("", "")
        }
    }
}
