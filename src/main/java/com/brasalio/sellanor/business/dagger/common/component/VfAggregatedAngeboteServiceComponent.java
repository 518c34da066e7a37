/*
 * Component interface that returns a VfAggregatedAngeboteService built from
 * VfAggregatedAngeboteServiceModule, its only module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAggregatedAngeboteServiceModule;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.service.VfAggregatedAngeboteService;

import dagger.Component;

@Component(modules = VfAggregatedAngeboteServiceModule.class)
public interface VfAggregatedAngeboteServiceComponent {
  /**
   * Sole accessor; that module supplies every dependency the service needs.
   */
  VfAggregatedAngeboteService getVfAggregatedAngeboteService();
}
