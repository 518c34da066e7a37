/*
 * Fetches billed usage for a DSL account: startService builds a request from the account name and
 * attaches an anonymous subscriber that forwards each non-null model to onSuccess. It then hands
 * the request to the request manager, looking that manager up only if it is still null.
 */
package com.brasalio.sellanor.dsl.home.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel
import com.brasalio.sellanor.dsl.home.request.DslBilledUsageRequest
import com.brasalio.sellanor.network.MCareBaseRequestManager
import com.brasalio.sellanor.network.MCareRequestManager

import javax.inject.Inject

class DslBilledUsageService @Inject constructor() : NilBaseService<BilledUsageGetAPIModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        // Non-String data, including null, starts no request and reports nothing back.
        if (data is String) {
            startDslBilledUsageService(data)
        }
    }

    private fun startDslBilledUsageService(accountName: String) {
        val dslBilledUsageRequest = DslBilledUsageRequest(accountName)
        // The subscriber is bound to the request and service through its constructor
        object : BaseRequestSubscriber<BilledUsageGetAPIModel>(dslBilledUsageRequest, this) {
            override fun onNext(model: BilledUsageGetAPIModel?) {
                // A null model is dropped without calling onSuccess.
                model?.let { onSuccess(it) }
            }
        }

        if(requestManager == null) {
            requestManager = MCareRequestManager.getInstance(context) as MCareBaseRequestManager
        }
        requestManager.start(dslBilledUsageRequest)
    }
}
