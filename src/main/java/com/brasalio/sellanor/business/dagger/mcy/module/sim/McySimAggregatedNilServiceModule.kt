/*
 * Dagger module, extending BaseModule, that supplies the aggregated component with a
 * McySimGetNilService and a McySimPukGetNilService, each taken from its own separately generated
 * component.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.sim

import com.brasalio.sellanor.business.dagger.core.BaseModule
import com.brasalio.sellanor.business.dagger.mcy.component.sim.DaggerMcySimGetNilServiceComponent
import com.brasalio.sellanor.business.dagger.mcy.component.sim.DaggerMcySimPukGetNilServiceComponent
import com.brasalio.sellanor.mcy.sim.service.McySimGetNilService
import com.brasalio.sellanor.mcy.sim.service.McySimPukGetNilService
import dagger.Module
import dagger.Provides

@Module
class McySimAggregatedNilServiceModule : BaseModule() {

    @Provides
    fun providerMcySimGetNilService(): McySimGetNilService {
        // create() builds a new component on each call and nothing is cached here, so every
        // injection gets whatever instance that fresh component produces.
        return DaggerMcySimGetNilServiceComponent.create().getMcySimGetNilService()
    }

    @Provides
    fun providerMcySimPukGetNilService(): McySimPukGetNilService {
        return DaggerMcySimPukGetNilServiceComponent.create().getMcySimPukGetNilService()
    }

}
