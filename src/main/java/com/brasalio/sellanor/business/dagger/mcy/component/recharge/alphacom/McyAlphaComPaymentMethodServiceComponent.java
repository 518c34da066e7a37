/*
 * Declares how to obtain a McyAlphaComPaymentMethodService injected only from BaseModule.
 * DaggerMcyAlphaComPaymentMethodServiceComponent implements this interface.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentMethodService;

import dagger.Component;

@Component(modules = {
    BaseModule.class
})
public interface McyAlphaComPaymentMethodServiceComponent {
  McyAlphaComPaymentMethodService getMcyAlphaComPaymentMethodService();
}
