package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillOverviewVatService;

import dagger.Component;

/**
 * A BillOverviewVatService Component Interface Definition
 * 
 * @see MvfBillOverviewVatService
 * @see Component
 * 
 */
@Component(modules = { BaseModule.class })
public interface MvfBillOverviewVatServiceComponent  {

  /**
   * Get Mvf Bill Overview Vat Service.
   * 
   * @return MvfBillOverviewVatService
   */
  MvfBillOverviewVatService getMvfBillOverviewVatService();

}
