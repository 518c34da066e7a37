/*
 * Dagger component built from MvfBilledUsageServiceModule that supplies MvfBilledUsageGetService
 * on request.
 */
package com.brasalio.sellanor.mvf.bill.dagger

import com.brasalio.sellanor.mvf.bill.service.MvfBilledUsageGetService
import dagger.Component

@Component(modules = [MvfBilledUsageServiceModule::class])
interface MvfBilledUsageServiceComponent {
    fun getMvfBilledUsageServiceModule(): MvfBilledUsageGetService
}
