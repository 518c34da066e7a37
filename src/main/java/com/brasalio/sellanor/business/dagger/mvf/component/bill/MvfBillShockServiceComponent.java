package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockService;

import dagger.Component;

/**
 * A Service Component Interface for Bill Shock
 *
 * @see Component
 */
@Component(modules = {MvfBillShockServiceModule.class})
public interface MvfBillShockServiceComponent
{

    /**
     * Get Mvf Bill Shock Service.
     *
     * @return MvfBillShockService
     */
    MvfBillShockService getMvfBillShockService();

}
