/*
 * Component interface with one getter that returns a TilesManagerService wired from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.tiles.managers.TilesManagerService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface TilesManagerServiceComponent {
  /**
   * Sole entry point of this component.
   */
  TilesManagerService getTileManagerService();
}
