/*
 * Dagger module extending BaseModule that supplies CustomerDataAddressAccountLevelNilService. It
 * creates the generated DaggerCustomerDataAddressNilAccountLevelServiceComponent and asks it for
 * the service. The provider is unscoped, so each provision creates a fresh component.
 */
package com.brasalio.sellanor.mcy.data.service

import com.brasalio.sellanor.business.dagger.core.BaseModule
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerCustomerDataAddressNilAccountLevelServiceComponent
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService

import dagger.Provides

@dagger.Module
class McyViewCustomerDataAggregatedServiceModule : BaseModule() {
    @Provides
    fun getCustomerContactData(): CustomerDataAddressAccountLevelNilService =
            DaggerCustomerDataAddressNilAccountLevelServiceComponent.create().getCustomerDataAddressAccountLevelNilService()
}
