/*
 * Component interface that exposes a BadgeAggregatedService wired from VfBadgeAggregatedModule,
 * its only module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfBadgeAggregatedModule;
import com.brasalio.sellanor.vf.side_menu.service.BadgeAggregatedService;

import dagger.Component;

@Component(modules = VfBadgeAggregatedModule.class)
public interface VFBadgeAggregatedComponent {
  /**
   * Only accessor this component declares.
   */
  BadgeAggregatedService getBadgeAggregatedService();
}
