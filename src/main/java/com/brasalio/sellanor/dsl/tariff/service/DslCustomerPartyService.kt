/*
 * Supplies the customer party model to listeners, answering from cache when allowed and otherwise
 * requesting it by the account name passed as the service data.
 */
package com.brasalio.sellanor.dsl.tariff.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.dsl.tariff.model.DslCustomerPartyModel
import com.brasalio.sellanor.dsl.tariff.request.DslCustomerPartyRequest

import javax.inject.Inject

class DslCustomerPartyService @Inject constructor() : NilBaseService<DslCustomerPartyModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        val cachedDslCustomerPartyModel = getCachedData(getCached)
        // The cache wins over the network; with no cached copy and null data, this override issues
        // no request and calls no callback.
        when {
            cachedDslCustomerPartyModel != null -> {
                onSuccess(cachedDslCustomerPartyModel)
            }
            data != null -> {
                // data must be a String account name; any other type throws ClassCastException
                // here.
                startCustomerPartyRequest(data as String)
            }
        }

    }

    fun startCustomerPartyRequest(accountName: String) {
        val request = DslCustomerPartyRequest(accountName)
        val subscriber = object : BaseRequestSubscriber<DslCustomerPartyModel>(request, this) {
            // The qualified this forwards the result to the service's onSuccess, not to the
            // subscriber's.
            override fun onNext(t: DslCustomerPartyModel) {
                this@DslCustomerPartyService.onSuccess(t)
            }
        }
        requestManager.start(request)
    }
}
