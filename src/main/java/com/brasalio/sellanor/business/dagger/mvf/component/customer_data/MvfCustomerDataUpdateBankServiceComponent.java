/*
 * Declares the component implemented by DaggerMvfCustomerDataUpdateBankServiceComponent; it
 * supplies MvfCustomerDataUpdateBankService using only BaseModule dependencies.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateBankService;

import dagger.Component;

@Component(modules = {BaseModule.class })
public interface MvfCustomerDataUpdateBankServiceComponent {
  MvfCustomerDataUpdateBankService getMvfCustomerDataUpdateBankService();
}
