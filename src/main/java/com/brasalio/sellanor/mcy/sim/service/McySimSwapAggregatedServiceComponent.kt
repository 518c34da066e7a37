/*
 * Dagger component that builds McySimSwapAggregatedService using the providers in
 * McySimSwapAggregatedServiceModule.
 */
package com.brasalio.sellanor.mcy.sim.service

import dagger.Component

@Component(modules = [McySimSwapAggregatedServiceModule::class])
interface McySimSwapAggregatedServiceComponent{
    fun getMcySimSwapAggregatedService(): McySimSwapAggregatedService
}
