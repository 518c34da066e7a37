/*
 * Declares a Dagger component over BaseModule whose one accessor returns a BaseEligibilityService
 * with its dependencies filled in.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.services.BaseEligibilityService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface BaseEligibilityServiceComponent {
    BaseEligibilityService getBaseEligibilityService();
}
