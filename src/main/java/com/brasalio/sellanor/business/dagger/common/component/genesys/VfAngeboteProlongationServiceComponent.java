/*
 * Declares a dependency graph built only from BaseModule whose single entry point hands out
 * VfAngeboteProlongationService.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteProlongationService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface VfAngeboteProlongationServiceComponent {

    VfAngeboteProlongationService getVfAngeboteProlongationService();
}
