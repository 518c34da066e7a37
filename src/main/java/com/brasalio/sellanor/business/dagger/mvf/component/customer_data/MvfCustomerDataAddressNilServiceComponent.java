/*
 * Declares a component that returns a MvfCustomerDataAddressNilService whose dependencies are
 * drawn solely from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfCustomerDataAddressNilServiceComponent {
    MvfCustomerDataAddressNilService getMvfCustomerDataAddressNilService();
}
