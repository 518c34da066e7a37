/*
 * Component interface backed by BaseModule whose one getter returns a VFInfoPostService.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface VFFcAPIPostComponent {
  /**
   * Sole accessor for the post service.
   */
  VFInfoPostService getVfFcApiPostService();
}
