/*
 * Dagger component that builds the customer data aggregated service from
 * McyViewCustomerDataAggregatedServiceModule and hands it out.
 */
package com.brasalio.sellanor.mcy.data.service

import dagger.Component

@Component(modules = [McyViewCustomerDataAggregatedServiceModule::class])
interface McyViewDataAggregatedServiceComponent {
    fun getMcyViewCustomerDataAggregatedService(): McyViewCustomerDataAggregatedService
}
