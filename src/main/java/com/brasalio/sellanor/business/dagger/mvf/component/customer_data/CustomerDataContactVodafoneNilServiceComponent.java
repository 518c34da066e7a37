/*
 * Dagger component interface exposing the contact nil service, built from BaseModule providers.
 * Its implementation is DaggerCustomerDataContactVodafoneNilServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface CustomerDataContactVodafoneNilServiceComponent {
    MvfCustomerDataContactVodafoneNilService getCustomerDataContactVodafoneNilService();
}
