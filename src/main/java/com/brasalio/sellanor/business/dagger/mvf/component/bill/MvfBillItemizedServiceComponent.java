package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillItemizedServiceModule;
import com.brasalio.sellanor.mvf.bill.service.MvfBillItemizedService;

import dagger.Component;

/**
 * A ItemizedService Component Interface Definition
 *
 * @see com.brasalio.sellanor.mvf.bill.service.MvfBillItemizedService
 * @see dagger.Component
 */
@Component(modules = {MvfBillItemizedServiceModule.class})
public interface MvfBillItemizedServiceComponent
{

    /**
     * Get Mvf Bill Itemized Service.
     *
     * @return MvfBillItemizedService
     */
    MvfBillItemizedService getMvfBillItemizedService();

}
