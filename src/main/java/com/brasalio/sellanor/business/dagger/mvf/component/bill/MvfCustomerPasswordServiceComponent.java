/*
 * Declares a component over BaseModule that exposes an MvfCustomerPasswordBaseService through
 * getCustomerPasswordService, built from that module's bindings.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfCustomerPasswordServiceComponent
{

    MvfCustomerPasswordBaseService getCustomerPasswordService();

}
