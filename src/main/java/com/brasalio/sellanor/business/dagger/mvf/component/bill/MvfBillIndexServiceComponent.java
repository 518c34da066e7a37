package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillIndexService;

import dagger.Component;

/**
 * A BILL INDEX Service Component Interface Definition
 * 
 * @see MvfBillIndexService
 * @see Component
 * 
 */
@Component(modules = { BaseModule.class })
public interface MvfBillIndexServiceComponent {

  /**
   * Get Mvf Bill Index Service.
   * 
   * @return MvfBillIndexService
   */
  MvfBillIndexService getMvfBillIndexService();

}
