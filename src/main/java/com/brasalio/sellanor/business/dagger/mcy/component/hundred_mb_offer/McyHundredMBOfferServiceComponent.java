/*
 * Declares a Dagger component that exposes a McyHundredMBOfferService built from the bindings in
 * McyHundredMBEnablingServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyHundredMBOfferService;

import dagger.Component;

@Component(modules = {McyHundredMBEnablingServiceModule.class})
public interface McyHundredMBOfferServiceComponent {

    McyHundredMBOfferService getMcyHundredMBOfferService();

}
