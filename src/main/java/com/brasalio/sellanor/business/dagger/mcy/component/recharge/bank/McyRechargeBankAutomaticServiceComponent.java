/*
 * Declares the Dagger component, backed only by BaseModule, whose getter returns an injected
 * McyRechargeBankAutomaticService; DaggerMcyRechargeBankAutomaticServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankAutomaticService;

import dagger.Component;

@Component(
        modules = {
                BaseModule.class
        }
)
public interface McyRechargeBankAutomaticServiceComponent {
    McyRechargeBankAutomaticService getMcyRechargeBankAutomaticService();
}
