/*
 * Dagger component interface exposing CustomerDataAddressAccountLevelNilService, built from
 * BaseModule providers. Its implementation is
 * DaggerCustomerDataAddressNilAccountLevelServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface CustomerDataAddressNilAccountLevelServiceComponent {
    CustomerDataAddressAccountLevelNilService getCustomerDataAddressAccountLevelNilService();
}
