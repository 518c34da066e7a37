/*
 * Sim-swap service variant that takes its SIM card details from the config's prepaidSim entry.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.model.api.config.SimCardDetails
import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel
import com.brasalio.sellanor.vf.eSIM.service.BaseSimSwapService
import javax.inject.Inject

class McySimSwapService @Inject constructor(): BaseSimSwapService() {
    override fun getSimTypeAndSize(simConfigModel: VfSIMConfigModel?): SimCardDetails {
        // If the config or its prepaidSim is null, both detail fields are empty strings.
        return simConfigModel?.prepaidSim ?: SimCardDetails("", "")
    }
}
