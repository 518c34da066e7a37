/*
 * Component backed by BaseModule whose one getter returns a PrepaidCreditEligibilityService,
 * despite the shorter interface name.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.services.PrepaidCreditEligibilityService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface PrepaidEligibilityServiceComponent {
  /**
   * Sole way to obtain the credit eligibility service here.
   */
  PrepaidCreditEligibilityService getPrepaidCreditEligibilityService();
}
