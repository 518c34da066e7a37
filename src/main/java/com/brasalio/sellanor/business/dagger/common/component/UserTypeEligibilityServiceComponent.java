/*
 * Component interface backed by BaseModule whose single getter returns a
 * UserTypeEligibilityService.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.services.UserTypeEligibilityService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface UserTypeEligibilityServiceComponent {
  /**
   * Only accessor; dependencies come from BaseModule.
   */
  UserTypeEligibilityService getUserTypeEligibilityService();
}
