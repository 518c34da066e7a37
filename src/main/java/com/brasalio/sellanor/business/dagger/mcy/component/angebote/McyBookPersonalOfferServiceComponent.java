/*
 * Declares a Dagger component over BaseModule; DaggerMcyBookPersonalOfferServiceComponent
 * implements its one getter, which returns an injected McyBookPersonalOfferService.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.angebote;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.angebote.service.McyBookPersonalOfferService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface McyBookPersonalOfferServiceComponent {
    McyBookPersonalOfferService getMcyBookPersonalOfferService();
}
