/*
 * Declares a component returning a MvfCustomerDataContactVodafoneNilService, with all its
 * dependencies supplied by the one BaseModule listed.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfCustomerDataContactVodafoneNilServiceComponent {
    MvfCustomerDataContactVodafoneNilService getMvfCustomerDataContactVodafoneNilService();
}
