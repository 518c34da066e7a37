/*
 * Declares the Dagger component, backed only by BaseModule, that returns an injected
 * McyRechargeBankDirectService; DaggerMcyRechargeBankDirectServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankDirectService;

import dagger.Component;

@Component(
        modules = {
                BaseModule.class
        }
)
public interface McyRechargeBankDirectServiceComponent {
    McyRechargeBankDirectService getMcyRechargeBankDirectService();
}
