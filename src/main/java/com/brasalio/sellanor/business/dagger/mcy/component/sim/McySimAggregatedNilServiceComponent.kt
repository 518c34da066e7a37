/*
 * Dagger component built from McySimAggregatedNilServiceModule; the generated
 * DaggerMcySimAggregatedNilServiceComponent returns a McySimAggregatedNilService wired with that
 * module's bindings.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.sim

import com.brasalio.sellanor.business.dagger.mcy.module.sim.McySimAggregatedNilServiceModule
import com.brasalio.sellanor.mcy.sim.service.McySimAggregatedNilService
import dagger.Component

@Component(modules = [(McySimAggregatedNilServiceModule::class)])
interface McySimAggregatedNilServiceComponent {
    fun getMcySimAggregatedNilService(): McySimAggregatedNilService
}
