package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillArchiveService;

import dagger.Component;

/**
 * A Service Component Interface Definition
 * 
 * @see MvfBillArchiveService
 * @see Component
 * 
 */
@Component(modules = { BaseModule.class })
public interface MvfBillArchiveServiceComponent  {

  /**
   * Get Mvf Bill Archive Service.
   * 
   * @return MvfBillArchiveService
   */
  MvfBillArchiveService getMvfBillArchiveService();
  
}
