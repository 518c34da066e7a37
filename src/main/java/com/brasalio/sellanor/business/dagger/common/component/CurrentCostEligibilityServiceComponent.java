/*
 * Declares a Dagger component over BaseModule whose one accessor returns a
 * CurrentCostEligibilityService with its base service members injected.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.services.CurrentCostEligibilityService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface CurrentCostEligibilityServiceComponent {
    CurrentCostEligibilityService getCurrentCostEligibilityService();
}
