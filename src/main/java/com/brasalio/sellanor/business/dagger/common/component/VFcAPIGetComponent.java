/*
 * Component interface backed by BaseModule that hands out a VFLoadLibrariesStatusService through
 * one getter.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.fcAPI.VFLoadLibrariesStatusService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface VFcAPIGetComponent {
  /**
   * Only accessor; dependencies come from BaseModule.
   */
  VFLoadLibrariesStatusService getVFLoadLibrariesStatusService();
}
