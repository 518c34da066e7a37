/*
 * Dagger component that builds McySimSwapService using BaseSimSwapServiceModule's providers.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.dagger.esim.module.BaseSimSwapServiceModule
import dagger.Component

@Component(modules = [(BaseSimSwapServiceModule::class)])
interface McySimSwapServiceComponent {
    fun getMcySimSwapService(): McySimSwapService
}
