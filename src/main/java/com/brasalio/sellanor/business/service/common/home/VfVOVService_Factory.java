/*
 * Dagger factory that creates a VfVOVService with its no-argument constructor, so
 * unSubscribeOnFirstSuccess starts false, and then fills its injected fields.
 */
package com.brasalio.sellanor.business.service.common.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfVOVService_Factory implements Factory<VfVOVService> {
    private final MembersInjector<VfVOVService> membersInjector;

    public VfVOVService_Factory(MembersInjector<VfVOVService> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public VfVOVService get() {
        VfVOVService instance = new VfVOVService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<VfVOVService> create(
            MembersInjector<VfVOVService> membersInjector) {
        return new VfVOVService_Factory(membersInjector);
    }
}
