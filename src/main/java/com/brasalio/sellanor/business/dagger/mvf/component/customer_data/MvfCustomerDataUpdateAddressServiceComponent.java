/*
 * Declares the component implemented by DaggerMvfCustomerDataUpdateAddressServiceComponent. It
 * supplies MvfCustomerDataUpdateAddressService from MvfCustomerDataDetailsServiceModule, which
 * also provides the service's model observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataDetailsServiceModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateAddressService;

import dagger.Component;

@Component(modules = MvfCustomerDataDetailsServiceModule.class)
public interface MvfCustomerDataUpdateAddressServiceComponent {
  MvfCustomerDataUpdateAddressService getMvfCustomerDataUpdateAddressService();
}
