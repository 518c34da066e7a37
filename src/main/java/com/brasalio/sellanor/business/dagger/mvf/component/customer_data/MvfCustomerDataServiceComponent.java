/*
 * Declares a Dagger component whose one accessor returns an MvfCustomerDataService, with
 * dependencies resolved from MvfCustomerDataServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataServiceModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService;

import dagger.Component;

@Component(modules = MvfCustomerDataServiceModule.class)
public interface MvfCustomerDataServiceComponent {
  MvfCustomerDataService getMvfCustomerDataService();
}
