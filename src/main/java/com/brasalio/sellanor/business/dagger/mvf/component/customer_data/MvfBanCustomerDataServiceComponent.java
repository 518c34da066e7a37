/*
 * Declares a Dagger component that hands out MvfBanCustomerDataService instances, with
 * dependencies provided by BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfBanCustomerDataService;

import dagger.Component;

@Component(modules = {BaseModule.class })
public interface MvfBanCustomerDataServiceComponent {

  MvfBanCustomerDataService getMvfBanCustomerDataService();

}
