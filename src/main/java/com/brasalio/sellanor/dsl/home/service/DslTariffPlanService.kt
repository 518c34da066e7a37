/*
 * Fetches an account's fixed-net tariff plan: startService takes the account name, builds a
 * DslTariffPlanGetRequest, pairs it with a subscriber that hands each parsed model to onSuccess,
 * and starts it through the request manager.
 */
package com.brasalio.sellanor.dsl.home.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel
import com.brasalio.sellanor.dsl.home.request.DslTariffPlanGetRequest
import com.brasalio.sellanor.network.MCareRequestManager

import javax.inject.Inject

class DslTariffPlanService @Inject constructor() : NilBaseService<DSLTariffPlanGetAPIModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        // Any data that is not a String, null included, is ignored and no request is sent;
        // getCached is not consulted.
        if (data is String) {
            startTariffPlanService(data)
        }
    }

    private fun startTariffPlanService(accountName: String) {

        val request = DslTariffPlanGetRequest(accountName)

        val subscriber: BaseRequestSubscriber<DSLTariffPlanGetAPIModel> = object : BaseRequestSubscriber<DSLTariffPlanGetAPIModel>(request, this) {
            // The model is passed to onSuccess unchanged.
            override fun onNext(model: DSLTariffPlanGetAPIModel) {
                onSuccess(model)
            }
        }

        // The manager is looked up from context only when not yet set, so an existing one is
        // reused.
        if (requestManager == null) {
            requestManager = MCareRequestManager.getInstance(context)
        }
        requestManager.start(request)

    }
}
