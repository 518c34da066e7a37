/*
 * Declares how to obtain a McyAlphaComPaymentStatusService injected only from BaseModule.
 * DaggerMcyAlphaComPaymentStatusServiceComponent implements this interface.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentStatusService;

import dagger.Component;

@Component(modules = {
    BaseModule.class
})
public interface McyAlphaComPaymentStatusServiceComponent {
  McyAlphaComPaymentStatusService getMcyAlphaComPaymentStatusService();
}
