/*
 * Creates MvfYoloUpdateTariffSetupService instances. get builds a new service with its no-arg
 * constructor and runs the supplied members injector on it before returning it. create only wraps
 * the injector in a new factory.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MvfYoloUpdateTariffSetupService_Factory implements Factory<MvfYoloUpdateTariffSetupService> {
    private final MembersInjector<MvfYoloUpdateTariffSetupService> membersInjector;

    public MvfYoloUpdateTariffSetupService_Factory(MembersInjector<MvfYoloUpdateTariffSetupService> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MvfYoloUpdateTariffSetupService get() {
        MvfYoloUpdateTariffSetupService instance = new MvfYoloUpdateTariffSetupService();
        // Injection runs before the instance is returned, so callers never receive a service with
        // unfilled fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Each call returns a new factory holding the given injector.
     */
    public static Factory<MvfYoloUpdateTariffSetupService> create(MembersInjector<MvfYoloUpdateTariffSetupService> membersInjector) {
        return new MvfYoloUpdateTariffSetupService_Factory(membersInjector);
    }
}
