package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillDunningService;

import dagger.Component;

/**
 * A Dunning Service Component Interface Definition
 * 
 * @see MvfBillDunningService
 * @see Component
 * 
 */
@Component(modules = { BaseModule.class })
public interface MvfBillDunningServiceComponent  {
  /**
   * Get Mvf Bill Dunning Service.
   * 
   * @return MvfBillDunningService
   */
  MvfBillDunningService getMvfBillDunningService();

}
