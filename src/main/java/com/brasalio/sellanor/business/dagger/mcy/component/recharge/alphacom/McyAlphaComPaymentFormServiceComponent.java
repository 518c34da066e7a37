/*
 * Declares how to obtain a McyAlphaComPaymentFormService injected only from BaseModule.
 * DaggerMcyAlphaComPaymentFormServiceComponent provides the implementation.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentFormService;

import dagger.Component;

@Component(modules = {
    BaseModule.class
})
public interface McyAlphaComPaymentFormServiceComponent {
  McyAlphaComPaymentFormService getMcyAlphacommPaymentFormService();
}
