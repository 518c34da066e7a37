/*
 * Declares a Dagger component that supplies MvfCustomerDataDetailsService through
 * getMvfCustomerDataDetailService, drawing dependencies from MvfCustomerDataDetailsServiceModule
 * rather than BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataDetailsServiceModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataDetailsService;

import dagger.Component;

@Component(modules = MvfCustomerDataDetailsServiceModule.class)
public interface MvfCustomerDataDetailsServiceComponent {
  MvfCustomerDataDetailsService getMvfCustomerDataDetailService();
}
