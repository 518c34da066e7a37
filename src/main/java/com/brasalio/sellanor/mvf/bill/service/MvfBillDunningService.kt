/*
 * Runs the dunning payment-options request for an account and passes the parsed model to the
 * service's success path. startService hands its data on as the account id. startDunningService
 * builds the request, wraps it in a subscriber, and then starts it through requestManager.
 */
package com.brasalio.sellanor.mvf.bill.service

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mvf.bill.model.dunning.MvfBillDunningModel
import com.brasalio.sellanor.mvf.bill.request.MvfBillDunningRequest
import javax.inject.Inject

class MvfBillDunningService @Inject constructor() : NilBaseService<MvfBillDunningModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // Null data runs only the base startService. Non-null data must be a String, or the cast
        // throws ClassCastException.
        if (data != null) {
            startDunningService(data as String)
        }
    }

    /**
     * start the dunning request for the given account
     */

    fun startDunningService(accountID: String) {
        val request = MvfBillDunningRequest(accountID)
        object : BaseRequestSubscriber<MvfBillDunningModel>(request, this@MvfBillDunningService) {
            // Each parsed model is forwarded unchanged to onSuccess.
            override fun onNext(mvfBillDunningModel: MvfBillDunningModel) = onSuccess(mvfBillDunningModel)
        }
        requestManager.start(request)
    }


}
