/*
 * Dagger component that supplies a VfPersonalAgentAggregatedService using the BaseModule bindings.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.dagger.core.BaseModule

import dagger.Component

@Component(modules = [BaseModule::class])
interface VfPersonalAgentAggregatedServiceComponent {
    fun getVfPersonalAgentAggregatedService(): VfPersonalAgentAggregatedService
}
