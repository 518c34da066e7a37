/*
 * Component contract that hands out a McyRechargeVoucherService, with BaseModule as its only
 * source of dependencies.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.voucher;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.voucher.McyRechargeVoucherService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyRechargeVoucherServiceComponent {

    McyRechargeVoucherService getMcyVoucherService();
}
