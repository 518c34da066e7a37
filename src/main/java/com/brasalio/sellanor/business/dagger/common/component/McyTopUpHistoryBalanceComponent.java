/*
 * Component backed by BaseModule that exposes a McyTopUpHistoryBalanceService through its only
 * getter.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.history.McyTopUpHistoryBalanceService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyTopUpHistoryBalanceComponent {
  /**
   * Sole entry point; the service's dependencies come from BaseModule.
   */
  McyTopUpHistoryBalanceService getTopUpHistoryBalanceService();
}
