/*
 * Dagger component on BaseModule that hands out McyCustomerContactDataNilService instances built
 * through its @Inject constructor.
 */
package com.brasalio.sellanor.mcy.data.service

import com.brasalio.sellanor.business.dagger.core.BaseModule
import dagger.Component

@Component(modules = [BaseModule::class])
interface McyCustomerContactDataComponent {
    fun getMcyCustomerContactDataNilService(): McyCustomerContactDataNilService
}
