/*
 * Declares the Dagger component for McyToppingsRedeemService over BaseModule.
 * DaggerMcyToppingsRedeemServiceComponent implements it and returns a newly injected service per
 * call.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.toppings;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.toppings.service.McyToppingsRedeemService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyToppingsRedeemServiceComponent {
    McyToppingsRedeemService getMcyToppingsRedeemService();
}
