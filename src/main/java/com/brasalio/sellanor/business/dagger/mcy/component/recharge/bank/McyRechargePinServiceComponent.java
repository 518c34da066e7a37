/*
 * Declares the Dagger component, backed only by BaseModule, that returns an injected
 * McyPinService; DaggerMcyRechargePinServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.pin.McyPinService;

import dagger.Component;

@Component(
        modules = {
                BaseModule.class
        }
)
public interface McyRechargePinServiceComponent {
    McyPinService getMcyPinService();
}
