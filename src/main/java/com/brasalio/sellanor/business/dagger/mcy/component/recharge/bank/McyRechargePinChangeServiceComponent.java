/*
 * Declares the Dagger component, backed only by BaseModule, that returns an injected
 * McyPinChangeService; DaggerMcyRechargePinChangeServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.pin.McyPinChangeService;

import dagger.Component;

@Component(
        modules = {
                BaseModule.class
        }
)
public interface McyRechargePinChangeServiceComponent {
    McyPinChangeService getMcyPinChangeService();
}
