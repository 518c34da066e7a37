/*
 * Supplies the two child services that McySimSwapAggregatedService injects, each taken from its
 * own Dagger component.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.dagger.core.BaseModule
import dagger.Module
import dagger.Provides

@Module
class McySimSwapAggregatedServiceModule: BaseModule() {

    /**
     * Each provision creates a new component and returns the service obtained from it.
     */
    @Provides
    fun getUserAddressService(): McyCustomerAddressSubscriptionLevelNilService {
        val component = DaggerMcyCustomerAddressSubscriptionLevelNilServiceComponent
                .create()
        return component.mcyCustomerAddressSubscriptionLevelNilService
    }

    @Provides
    fun getSimPriceService(): NewSimPriceService {
        return DaggerNewSimPriceServiceComponent.create()
                .getNewSimPriceGetService()
    }
}
