/*
 * Dagger component over BaseModule that exposes McySimSwapUserBalanceNileService, built by the
 * generated DaggerMcySimSwapUserBalanceNileServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.sim

import com.brasalio.sellanor.business.dagger.core.BaseModule
import com.brasalio.sellanor.mcy.sim.service.McySimSwapUserBalanceNileService
import dagger.Component

@Component(modules = [(BaseModule::class)])
interface McySimSwapUserBalanceNileServiceComponent {
    fun getMcySimSwapUserBalanceNileService(): McySimSwapUserBalanceNileService
}
