/*
 * Supplies four services for the logged-in user flow, each obtained by creating a separate
 * standalone component and returning its service. Although several method names end in Observable,
 * every method returns a service object, not an Observable; Dagger matches provisions by return
 * type, so those names do not affect injection.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerDSLNilUserDataServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffPlansServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfIndexServiceComponent;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;

import dagger.Provides;

@dagger.Module
public class VfLoggedUserServiceModule extends BaseModule {

    @Provides
    public MvfIndexService providesMvfIndexModelObservable() {
        return DaggerMvfIndexServiceComponent.create().getMvfIndexService();
    }

    @Provides
    public McyTariffPlansService provideMcyBookedTariffPlansModelObservable() {
        return DaggerMcyTariffPlansServiceComponent.create().getMcyTariffPlansService();
    }

    /**
     * Returns VfIdentifyUserService from the component's getVfIdentityUserService accessor; the
     * method name mentions a cookie service, but the return type is what Dagger binds.
     */
    @Provides
    public VfIdentifyUserService provideVfTargetCookieService() {
        return DaggerVfIdentifyUserServiceComponent.create().getVfIdentityUserService();
    }

    @Provides
    public AccountLevelUserDataService providesMvfNilUserDataModelObservable() {
        return DaggerDSLNilUserDataServiceComponent.create().getMvfNilUserDataService();
    }
}
