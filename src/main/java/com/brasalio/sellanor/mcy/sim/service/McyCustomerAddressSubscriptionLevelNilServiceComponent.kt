/*
 * A Dagger component on BaseModule that exposes an injected
 * McyCustomerAddressSubscriptionLevelNilService.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.dagger.core.BaseModule

import dagger.Component

@Component(modules = arrayOf(BaseModule::class))
internal interface McyCustomerAddressSubscriptionLevelNilServiceComponent {
    val mcyCustomerAddressSubscriptionLevelNilService: McyCustomerAddressSubscriptionLevelNilService
}
