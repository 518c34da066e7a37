/*
 * Declares a component backed by RedPlusTileEligibilityServiceModule that hands out the RedPlus
 * tile eligibility service through one provision method.
 */
package com.brasalio.sellanor.business.dagger.tiles.components;

import com.brasalio.sellanor.business.dagger.tiles.modules.RedPlusTileEligibilityServiceModule;
import com.brasalio.sellanor.vf.tiles.services.RedPlusTileEligibilityService;

import dagger.Component;

@Component(modules = {RedPlusTileEligibilityServiceModule.class})
public interface RedPlusTileEligibilityServiceComponent {

    RedPlusTileEligibilityService getRedPlusEligibilityService();
}
