/*
 * Loads the data for the customer's my-data screen and can refresh its contact or address part on
 * its own. The first load gets contact and address data together from one aggregated service. The
 * two refresh methods each call their own service and update only their own section. Every path
 * shows loading first and shows content once its data arrives, and each view call is skipped when
 * no view is attached.
 */
package com.brasalio.sellanor.mcy.data.presenter

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerCustomerDataAddressNilAccountLevelServiceComponent
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mcy.data.model.CustomerContactData
import com.brasalio.sellanor.mcy.data.model.CustomerData
import com.brasalio.sellanor.mcy.data.service.DaggerMcyCustomerContactDataComponent
import com.brasalio.sellanor.mcy.data.service.DaggerMcyViewDataAggregatedServiceComponent
import com.brasalio.sellanor.mcy.data.view.McyMyDataScreenFragment
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.utils.kotlin.ext.getCustomerDetailedAddress

class McyMyDataScreenPresenter : BaseScreenPresenter<McyMyDataScreenFragment>() {
    override fun loadViewData() {
        view?.showLoading()
        startCustomerDataService()
    }

    private fun startCustomerDataService() {
        DaggerMcyViewDataAggregatedServiceComponent.create()
                .getMcyViewCustomerDataAggregatedService()
                .subscribePresenterSubscriber(object : BasePresenterSubscriber<CustomerData>(this) {
                    override fun onNext(customerData: CustomerData) {
                        view?.showCustomerPersonalData()
                        view?.setCustomerAddressData(customerData.addressData)
                        view?.setCustomerContactData(customerData.contactData)
                        // The email note depends on the verification flag, so it is checked again
                        // whenever contact data is set.
                        view?.checkForEmailNoteVisibility(customerData.contactData.emailIsVerified)
                        view?.showContent()
                    }
                })
    }

    fun startCustomerContactDataService() {
        view?.showLoading()
        DaggerMcyCustomerContactDataComponent.create()
                .getMcyCustomerContactDataNilService()
                .subscribePresenterSubscriber(object : BasePresenterSubscriber<CustomerContactData>(this) {
                    override fun onNext(customerContactData: CustomerContactData) {
                        view?.setCustomerContactData(customerContactData)
                        view?.checkForEmailNoteVisibility(customerContactData.emailIsVerified)
                        view?.showContent()
                    }
                })
    }

    /**
     * Fetches contact data again only when the email is reported as not verified; a false argument
     * does nothing.
     */
    fun updateEmailVerificationStatus(isEmailNotVerified: Boolean) {
        if (isEmailNotVerified) {
            startCustomerContactDataService()
        }
    }

    fun startCustomerAddressService() {
        view?.showLoading()
        val observer = object : BasePresenterSubscriber<CustomerAddressData>(this) {
            override fun onNext(customerAddressData: CustomerAddressData) {
                view?.setCustomerAddressData(customerAddressData)
                view?.showContent()
            }
        }
        DaggerCustomerDataAddressNilAccountLevelServiceComponent.create()
                .customerDataAddressAccountLevelNilService
                .getObservable(arrayListOf(1, CustomerDataConstants.AddressType.CUSTOMER))
                .map { model -> model.getCustomerDetailedAddress() }
                .subscribe(observer)
    }
}
