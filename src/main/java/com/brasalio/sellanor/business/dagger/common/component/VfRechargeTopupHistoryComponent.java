package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.recharge.service.history.McyRechargeTopupHistoryService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfRechargeTopupHistoryComponent {
    McyRechargeTopupHistoryService getMcyRechargeTopuHistoryService();
}
