/*
 * Combines SIM details with the PUK for prepaid users. The details service runs first, and only
 * once it emits does the PUK service start. The PUK's security object is then copied onto the
 * details model's first subscription, and the combined model is emitted. Users who are not prepaid
 * finish through handleNullSuccess.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.vf.eSIM.api_model.Security
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import javax.inject.Inject

class McySimAggregatedNilService @Inject constructor() : NilBaseService<SIMModel>() {

    /**
     * Both child services are injected and are added as children only when their step begins.
     */
    @Inject
    lateinit var mcySimGetNilService: McySimGetNilService

    @Inject
    lateinit var mcySimPukGetNilService: McySimPukGetNilService

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        if (VfLoggedUserManager.getLoggedUserModel() is VfPrepaidUserModel) getSimDetailsModel()
        else handleNullSuccess()
    }

    private fun getSimDetailsModel() {
        addChild(mcySimGetNilService)
        mcySimGetNilService.observable.subscribe(object : BaseServiceSubscriber<SIMModel>(this@McySimAggregatedNilService) {
            override fun onNext(simModel: SIMModel) {
                getSimPuk(simModel)
            }
        })
    }

    private fun getSimPuk(simDetailsModel: SIMModel) {
        addChild(mcySimPukGetNilService)
        mcySimPukGetNilService.observable.subscribe(object : BaseServiceSubscriber<SIMModel>(this) {
            override fun onNext(simPukModel: SIMModel) {
                // Only the first subscription of the first subscriptionVBO entry is read.
                val puk = simPukModel.subscriptionVBO[0].subscriptions[0].security
                // A null or empty PUK string is stored as a null security, so a blank PUK is never
                // passed on.
                if (StringUtils.isNullEmpty(puk?.puk)) setPukValue(simDetailsModel, null)
                else setPukValue(simDetailsModel, puk)
            }
            // Without a PUK the SIM details are still delivered, except on authentication errors
            override fun _onError(error: Throwable?) {
                if (isAuthenticationErrorReturn(error)) super._onError(error)
                else setPukValue(simDetailsModel, null)
            }
        })
    }

    private fun setPukValue(simDetailsModel: SIMModel?, security: Security?) {
        // This replaces any security already on the details model. A null details model sets
        // nothing and emits null.
        simDetailsModel?.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.security = security
        onSuccess(simDetailsModel)
    }
}
