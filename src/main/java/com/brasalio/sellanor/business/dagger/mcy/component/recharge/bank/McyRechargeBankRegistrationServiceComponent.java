/*
 * Declares the Dagger component, backed only by BaseModule, whose single getter returns an
 * injected McyRechargeBankRegistrationService; DaggerMcyRechargeBankRegistrationServiceComponent
 * implements it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankRegistrationService;

import dagger.Component;

@Component(
        modules = {
                BaseModule.class
        }
)
public interface McyRechargeBankRegistrationServiceComponent {
    McyRechargeBankRegistrationService getMcyRechargeBankRegistrationService();
}
