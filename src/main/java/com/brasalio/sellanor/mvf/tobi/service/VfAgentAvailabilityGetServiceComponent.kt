/*
 * Dagger component built from BaseModule that exposes an injected VfAgentAvailabilityService.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.dagger.core.BaseModule

import dagger.Component

@Component(modules = [BaseModule::class])
interface VfAgentAvailabilityGetServiceComponent {
    val agentAvailabilityService: VfAgentAvailabilityService
}
