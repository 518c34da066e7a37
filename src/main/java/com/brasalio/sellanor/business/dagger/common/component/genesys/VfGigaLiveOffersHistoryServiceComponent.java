/*
 * Declares the component that DaggerVfGigaLiveOffersHistoryServiceComponent implements. Its one
 * getter returns the offers history service, which is wired from a VFGigaLiveOffersHistoryModule.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.common.module.VFGigaLiveOffersHistoryModule;
import com.brasalio.sellanor.vf.offers.history.service.VfGigaliveOffersHistoryGetService;

import dagger.Component;

@Component(dependencies = VFGigaLiveOffersHistoryModule.class)
public interface VfGigaLiveOffersHistoryServiceComponent {

    VfGigaliveOffersHistoryGetService getVfGigaLiveOffersHistoryService();
}
