package com.brasalio.sellanor.business.dagger.mvf.component.redeem_voucher;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetGenericBookingService;

import dagger.Component;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
@Component(modules = BaseModule.class)
public interface VfTargetGenericBookingServiceComponent {
    /**
     * Dagger implements this; each call returns a service wired only from BaseModule.
     */
    VfTargetGenericBookingService getVfTargetGenericBookingService();
}
