/*
 * Builds a complete McySimSwapModel by adding a new SIM price and the customer's address to the
 * model given as data. It rejects postpaid users. Two child services feed observables that
 * Observable.zip pairs, and the combined model goes to a subscriber that reports either an error
 * or success. startService must set simSwapModel before the observables are built, because both
 * the price lookup and the zip function read it.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mcy.sim.model.McySimSwapModel
import com.brasalio.sellanor.utils.kotlin.ext.getCustomerAddress
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class McySimSwapAggregatedService @Inject constructor() : BaseService<McySimSwapModel>() {


    @Inject lateinit var userAddressSubscriptionLevelService: McyCustomerAddressSubscriptionLevelNilService
    @Inject lateinit var newSimPriceService: NewSimPriceService

    private lateinit var simSwapModel: McySimSwapModel
    private lateinit var newSimPriceObservable: Observable<Double>
    private lateinit var userAddressObservable: Observable<String>

    private val simSwapAggregatedServiceSubscriber = object : BaseServiceSubscriber<McySimSwapModel>(this) {
        override fun onNext(simSwapModel: McySimSwapModel) {
            // -1.0 marks a missing price
            if (simSwapModel.price == -1.0){
                this@McySimSwapAggregatedService.onError(BaseErrorModel(136), null)
            }else {
                this@McySimSwapAggregatedService.onSuccess(simSwapModel)
            }
        }
    }

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        if (VfLoggedUserManager.getLoggedUserModel() is VfPostpaidUserModel) {
            // A postpaid user gets an exception thrown here rather than an error callback.
            throw IllegalArgumentException("McySimSwapAggregatedService should be used when logged user is PrepaidUser")
        }

        // If data is not a McySimSwapModel, this cast fails with ClassCastException.
        simSwapModel = data as McySimSwapModel

        initServicesObservables()
        addChild(newSimPriceService)
        addChild(userAddressSubscriptionLevelService)
        // zip emits only after both sources have emitted, and it pairs their items in order. The
        // function writes the price and address into the same simSwapModel instance and returns
        // that instance.
        Observable.zip(newSimPriceObservable,
                userAddressObservable, BiFunction<Double, String, McySimSwapModel> { price, userAddress ->
            simSwapModel.price = price
            simSwapModel.address = userAddress
            simSwapModel
        }).subscribe(simSwapAggregatedServiceSubscriber)
    }

    private fun initServicesObservables(){
        // Only the first entry's price is used. A null price becomes -1.0, so the subscriber
        // reports it as an error.
        newSimPriceObservable = newSimPriceService.getObservable(simSwapModel.simSwapReason).map { it[0].price?: -1.0 }
        userAddressObservable = userAddressSubscriptionLevelService.observable.map { it.getCustomerAddress() }
    }
}
