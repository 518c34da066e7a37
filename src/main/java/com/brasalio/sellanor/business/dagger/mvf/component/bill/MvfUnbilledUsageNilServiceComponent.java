/*
 * Declares a component over BaseModule supplying an MvfUnbilledUsageNilService. Its implementation
 * returns a newly injected service on each call.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;

import dagger.Component;

@Component(modules = { BaseModule.class })
public interface MvfUnbilledUsageNilServiceComponent {
    MvfUnbilledUsageNilService getMVFUnBilledUsageService();
}
