/*
 * Declares a component over BaseModule whose single method hands out an MvfBillShockMessageService
 * built with that module's bindings.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockMessageService;

import dagger.Component;

@Component(modules = { BaseModule.class })
public interface MvfBillShockMessageServiceComponent {

    /**
     * Get BillShockMessageService Service.
     */
    MvfBillShockMessageService getMvfBillShockMessageService();
}
