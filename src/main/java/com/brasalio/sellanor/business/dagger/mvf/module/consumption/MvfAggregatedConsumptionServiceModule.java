/*
 * Supplies five services to a Dagger graph. Each @Provides method builds a new, separate component
 * with create() and returns the one service that component exposes. A separate factory class in
 * this package wraps each method for Dagger. The module holds no state of its own, and no scope
 * annotation appears here, so every request goes through a freshly created component.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.consumption;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfUnbilledUsageNilServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMvfDataSharingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMvfQuickCheckRequestServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.vf.consumption.service.MvfDataSharingService;
import com.brasalio.sellanor.vf.consumption.service.MvfQuickCheckRequestService;

import dagger.Provides;

@dagger.Module
public class MvfAggregatedConsumptionServiceModule extends BaseModule {
    @Provides
    public MvfDataSharingService providesMvfDataSharingService(){
        // create() is only available on a component that needs no builder arguments. A new
        // component is built on each call, so no component is shared between two injections.
        return DaggerMvfDataSharingServiceComponent.create().getMvfDataSharingService();
    }

    @Provides
    public MvfQuickCheckRequestService providesMvfQuickCheck(){
        return DaggerMvfQuickCheckRequestServiceComponent.create().getMvfQuickCheckRequestService();
    }

    @Provides
    public MvfNilSubscriberDetailsService providesSubscriberDetails(){
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService();
    }

    @Provides
    public MvfUnbilledUsageNilService providesUnbilledUsage(){
        // The accessor name is whatever DaggerMvfUnbilledUsageNilServiceComponent declares. It is
        // called exactly as written.
        return DaggerMvfUnbilledUsageNilServiceComponent.create().getMVFUnBilledUsageService();
    }

    @Provides
    public VfConfigService provideVfConfigService () {
        // Follows the same pattern as the methods above. Callers of this module get a
        // VfConfigService without building its component themselves.
        return DaggerVfConfigServiceComponent.create().getConfigService();
    }
}
