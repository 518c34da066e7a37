/*
 * Combines the contact data and the customer-level address into one CustomerData. startService
 * first reads both child services' observables, then registers both services as children. It then
 * zips the two streams, so each emission pairs one contact result with one address result for the
 * subscriber, which reports success. Both injected services must be set before startService runs.
 */
package com.brasalio.sellanor.mcy.data.service

import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mcy.data.model.CustomerContactData
import com.brasalio.sellanor.mcy.data.model.CustomerData
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.utils.kotlin.ext.getCustomerDetailedAddress

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class McyViewCustomerDataAggregatedService @Inject constructor() : BaseService<CustomerData>() {

    @Inject
    lateinit var customerContactDataNilService: McyCustomerContactDataNilService
    @Inject
    lateinit var customerAddressAccountLevelService: CustomerDataAddressAccountLevelNilService

    private lateinit var customerContactDataObservable: Observable<CustomerContactData>
    private lateinit var customerAddressObservable: Observable<CustomerAddressData>

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // The observables must be assigned before zip reads these lateinit fields, or that access
        // throws.
        initServicesObservables()
        addChild(customerAddressAccountLevelService)
        addChild(customerContactDataNilService)
        // zip emits only once both sources have produced a value, pairing them in order. If either
        // source never emits, no CustomerData is reported.
        Observable.zip(
                customerContactDataObservable,
                customerAddressObservable,
                BiFunction { customerContactData: CustomerContactData, customerAddressData: CustomerAddressData -> CustomerData(customerContactData, customerAddressData) })
                .subscribe(customerDataAggregatedServiceSubscriber)
    }


    private val customerDataAggregatedServiceSubscriber =
            object : BaseServiceSubscriber<CustomerData>(this) {
                override fun onNext(customerData: CustomerData) {
                    onSuccess(customerData)
                }
            }

    private fun initServicesObservables() {
        // These values are passed to the address service's getObservable, together with the
        // CUSTOMER address type.
        val data: ArrayList<Any> = arrayListOf(
                1,
                CustomerDataConstants.AddressType.CUSTOMER
        )
        customerContactDataObservable = customerContactDataNilService.observable
        // Each address result is reduced to its detailed customer address by
        // getCustomerDetailedAddress.
        customerAddressObservable = customerAddressAccountLevelService.getObservable(data).map { it.getCustomerDetailedAddress() }
    }
}
