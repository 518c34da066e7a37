/*
 * Dagger factory for the tablet overview service: get builds a fresh instance with the no-argument
 * constructor, then lets the members injector fill the inherited base fields and the three
 * observable fields before returning it.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.overview;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfTariffOverviewTabletService_Factory implements Factory<MvfTariffOverviewTabletService> {
    private final MembersInjector<MvfTariffOverviewTabletService> membersInjector;

    public MvfTariffOverviewTabletService_Factory(MembersInjector<MvfTariffOverviewTabletService> membersInjector) {
        // Checked only when assertions are enabled; a null injector otherwise fails on the first
        // get.
        assert membersInjector !=null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MvfTariffOverviewTabletService get() {
        MvfTariffOverviewTabletService instance = new MvfTariffOverviewTabletService();
        // Until this runs, the observable fields are null, so startService must not be called on
        // an instance that has not been injected.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MvfTariffOverviewTabletService> create(MembersInjector<MvfTariffOverviewTabletService> membersInjector){
        return new MvfTariffOverviewTabletService_Factory(membersInjector);
    }
}
