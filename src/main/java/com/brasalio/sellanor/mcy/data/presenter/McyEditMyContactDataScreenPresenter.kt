/*
 * Sends an edited email, mobile number and email-revalidation flag to an update service, then
 * shows a success dialog on the screen once a result is emitted.
 */
package com.brasalio.sellanor.mcy.data.presenter

import com.brasalio.sellanor.mcy.data.service.DaggerMcyEditMyContactDataNilServiceComponent
import com.brasalio.sellanor.mcy.data.view.McyEditMyContactDataScreenFragment
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter

class McyEditMyContactDataScreenPresenter : BaseScreenPresenter<McyEditMyContactDataScreenFragment>() {

    override fun loadViewData() {}

    fun editCustomerContactData(email: String?, mobile: String?, revalidateEmail: Boolean?) {
        DaggerMcyEditMyContactDataNilServiceComponent.create()
                .getMcyEditMyContactDataNilService()
                .subscribePresenterSubscriber(object : BasePresenterSubscriber<Boolean>(this) {
                    override fun onNext(t: Boolean) {
                        view?.showDataUpdatedSuccessfullyDialog()
                    }
                }, arrayOf(email, mobile, revalidateEmail))
    }
}
