/*
 * Dagger component built on BaseModule whose only job is to hand out a
 * DashBoardEligibilityService.
 */
package com.brasalio.sellanor.vf.home.service.discovery

import com.brasalio.sellanor.business.dagger.core.BaseModule

import dagger.Component

@Component(modules = [BaseModule::class])
interface DashBoardEligibilityServiceComponent {
    val dashBoardEligibilityService: DashBoardEligibilityService
}
