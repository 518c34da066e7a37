/*
 * Declares a component that uses only PostpaidConsumptionTileEligibilityServiceModule and hands
 * out the postpaid consumption service through one provision method.
 */
package com.brasalio.sellanor.business.dagger.tiles.components;

import com.brasalio.sellanor.business.dagger.tiles.modules.PostpaidConsumptionTileEligibilityServiceModule;
import com.brasalio.sellanor.vf.tiles.services.PostpaidConsumptionEligibilityService;

import dagger.Component;

@Component(modules = {PostpaidConsumptionTileEligibilityServiceModule.class})
public interface PostpaidConsumptionTileEligibilityServiceComponent {

    PostpaidConsumptionEligibilityService getConsumptionEligibilityService();
}
