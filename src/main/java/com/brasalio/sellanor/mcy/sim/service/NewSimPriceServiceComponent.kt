/*
 * Dagger component that builds NewSimPriceService using NewSimPriceServiceModule's providers.
 */
package com.brasalio.sellanor.mcy.sim.service

import dagger.Component

@Component(modules = [(NewSimPriceServiceModule::class)])
interface NewSimPriceServiceComponent {
    fun getNewSimPriceGetService(): NewSimPriceService
}
