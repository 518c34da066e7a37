/*
 * Fetches data-sharing details for the logged-in user's MSISDN and passes the response straight to
 * onSuccess. It reads the user from VfLoggedUserManager when startService runs.
 */
package com.brasalio.sellanor.vf.consumption.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel
import com.brasalio.sellanor.mvf.red_plus.request.MvfRedPlusDataSharingNilRequest
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel

import javax.inject.Inject

class MvfDataSharingService @Inject constructor() : NilBaseService<MvfRedPlusDataSharingNilModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // The cast assumes the logged user is a VfPostpaidUserModel; any other user type makes it
        // throw ClassCastException.
        val vfPostpaidUserModel = VfLoggedUserManager.getLoggedUserModel() as VfPostpaidUserModel
        val request = MvfRedPlusDataSharingNilRequest(vfPostpaidUserModel.msisdn)
        val rs = object : BaseRequestSubscriber<MvfRedPlusDataSharingNilModel>(request, this) {
            override fun onNext(dataSharingNilModel: MvfRedPlusDataSharingNilModel) {
                onSuccess(dataSharingNilModel)
            }

        }

        requestManager.start(request)

    }
}
