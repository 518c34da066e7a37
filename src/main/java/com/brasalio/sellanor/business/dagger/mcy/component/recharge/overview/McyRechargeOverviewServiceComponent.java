/*
 * Component contract through which callers obtain a CustomerTopupInfoService whose base
 * dependencies are supplied by BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.overview.CustomerTopupInfoService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyRechargeOverviewServiceComponent {
    CustomerTopupInfoService getMcyRechargeOverviewService();
}
