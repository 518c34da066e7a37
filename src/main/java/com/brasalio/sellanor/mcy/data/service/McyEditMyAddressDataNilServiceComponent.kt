/*
 * Dagger component on BaseModule exposing McyEditMyAddressDataNilService instances built through
 * its @Inject constructor.
 */
package com.brasalio.sellanor.mcy.data.service

import com.brasalio.sellanor.business.dagger.core.BaseModule
import dagger.Component

@Component(modules = [BaseModule::class])
interface McyEditMyAddressDataNilServiceComponent {
    fun getMcyEditMyAddressDataService(): McyEditMyAddressDataNilService
}
