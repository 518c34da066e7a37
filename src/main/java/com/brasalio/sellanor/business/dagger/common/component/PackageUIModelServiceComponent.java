/*
 * Component interface whose only getter returns a PackageUIModelService built from BaseModule
 * bindings.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModelService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface PackageUIModelServiceComponent {
  /**
   * Only accessor this component offers.
   */
  PackageUIModelService getPackageUiModelService();
}
