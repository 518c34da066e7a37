/*
 * Declares the contract for obtaining a McyAlphaComPaymentFormAmountService whose dependencies
 * come only from BaseModule. DaggerMcyAlphaComPaymentFormAmountServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentFormAmountService;

import dagger.Component;

@Component(modules = {
    BaseModule.class
})
public interface McyAlphaComPaymentFormAmountServiceComponent {
  McyAlphaComPaymentFormAmountService getMcyAlphaComPaymentFormAmountService();
}
