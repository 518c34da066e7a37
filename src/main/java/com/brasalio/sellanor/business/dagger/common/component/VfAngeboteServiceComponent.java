/*
 * Component interface that hands out a VfAngeboteService, with VfAngeboteServiceModule as its only
 * module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAngeboteServiceModule;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteService;

import dagger.Component;

@Component(modules = VfAngeboteServiceModule.class)
public interface VfAngeboteServiceComponent {
  /**
   * Only accessor this component declares.
   */
  VfAngeboteService getVfAngeboteService();
}
