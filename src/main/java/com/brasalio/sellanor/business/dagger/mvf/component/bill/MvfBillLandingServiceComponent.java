package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockMessageServiceModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillLandingService;

import dagger.Component;

/**
 * A Landing Service Component Interface Definition
 *
 * @see MvfBillLandingService
 * @see Component
 */
@Component(modules = {MvfBillShockMessageServiceModule.class})
public interface MvfBillLandingServiceComponent
{
    /**
     * Get Mvf Bill Landing Service.
     *
     * @return MvfBillLandingService
     */
    MvfBillLandingService getBillIndexService();

}
