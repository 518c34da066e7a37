/*
 * Sends edited customer address data to an update service and, once the service emits a Boolean,
 * asks the screen to show its success dialog.
 */
package com.brasalio.sellanor.mcy.data.presenter

import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mcy.data.service.DaggerMcyEditMyAddressDataNilServiceComponent
import com.brasalio.sellanor.mcy.data.view.McyEditMyAddressDataScreenFragment
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter

class McyEditMyAddressDataScreenPresenter : BaseScreenPresenter<McyEditMyAddressDataScreenFragment>() {

    /**
     * Nothing is fetched when the screen loads; this presenter only acts on edit requests.
     */
    override fun loadViewData() {}

    fun editCustomerAddressData(customerAddressData: CustomerAddressData?) {
        DaggerMcyEditMyAddressDataNilServiceComponent.create()
                .getMcyEditMyAddressDataService()
                .subscribePresenterSubscriber(object : BasePresenterSubscriber<Boolean>(this) {
                    override fun onNext(t: Boolean) {
                        // Runs for any emitted value, true or false, and is skipped if no view is
                        // attached.
                        view?.showDataUpdatedSuccessfullyDialog()
                    }
                }, customerAddressData)
    }
}
