/*
 * Declares a component over BaseModule alone that exposes the prepaid consumption eligibility
 * service through one provision method.
 */
package com.brasalio.sellanor.business.dagger.tiles.components;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.services.PrepaidConsumptionEligibilityService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface PrepaidConsumptionTileEligibilityServiceComponent {

    PrepaidConsumptionEligibilityService getConsumptionEligibilityService();
}
