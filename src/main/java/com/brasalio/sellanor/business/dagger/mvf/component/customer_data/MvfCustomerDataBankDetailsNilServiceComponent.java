/*
 * Declares a Dagger component that supplies MvfCustomerDataBankDetailsNilService, resolving its
 * dependencies from BaseModule alone.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataBankDetailsNilService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfCustomerDataBankDetailsNilServiceComponent {
	MvfCustomerDataBankDetailsNilService getMvfCustomerDataBankDetailsNilService();
}
