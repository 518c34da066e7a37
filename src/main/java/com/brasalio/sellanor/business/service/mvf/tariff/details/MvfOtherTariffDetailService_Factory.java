/*
 * Dagger factory that builds the detail service with its no-argument constructor and then runs the
 * members injector, so injected fields inherited from BaseService are set before the instance is
 * returned.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.details;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfOtherTariffDetailService_Factory implements Factory<MvfOtherTariffDetailService> {
    private final MembersInjector<MvfOtherTariffDetailService> membersInjector;

    public MvfOtherTariffDetailService_Factory(MembersInjector<MvfOtherTariffDetailService> membersInjector) {
        // This check runs only when JVM assertions are enabled; otherwise a null injector fails
        // later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MvfOtherTariffDetailService get() {
        MvfOtherTariffDetailService instance = new MvfOtherTariffDetailService();
        // Injection happens after construction, so injected fields are still unset while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MvfOtherTariffDetailService> create(MembersInjector<MvfOtherTariffDetailService> membersInjector) {
        return new MvfOtherTariffDetailService_Factory(membersInjector);
    }
}
