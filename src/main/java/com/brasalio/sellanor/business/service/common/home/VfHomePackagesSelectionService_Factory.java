/*
 * Dagger factory that builds a VfHomePackagesSelectionService with its no-argument constructor and
 * then fills its injected fields through the supplied members injector.
 */
package com.brasalio.sellanor.business.service.common.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfHomePackagesSelectionService_Factory
        implements Factory<VfHomePackagesSelectionService> {
    private final MembersInjector<VfHomePackagesSelectionService>
    membersInjector;

    public VfHomePackagesSelectionService_Factory(
            MembersInjector<VfHomePackagesSelectionService> membersInjector) {
        // This check takes effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public VfHomePackagesSelectionService get() {
        VfHomePackagesSelectionService instance =
                new VfHomePackagesSelectionService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<VfHomePackagesSelectionService> create(
            MembersInjector<VfHomePackagesSelectionService> membersInjector) {
        return new VfHomePackagesSelectionService_Factory(membersInjector);
    }
}
