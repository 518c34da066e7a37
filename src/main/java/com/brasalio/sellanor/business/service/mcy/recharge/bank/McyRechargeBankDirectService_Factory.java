/*
 * Dagger factory that creates a new McyRechargeBankDirectService on each get() call with the
 * no-argument constructor, then applies the members injector to it before returning it.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.bank;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory class for {@link McyRechargeBankDirectService}
 */
public final class McyRechargeBankDirectService_Factory implements Factory<McyRechargeBankDirectService> {

    private final MembersInjector<McyRechargeBankDirectService> membersInjector;

    public McyRechargeBankDirectService_Factory(MembersInjector<McyRechargeBankDirectService> membersInjector) {
        // The non-null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public McyRechargeBankDirectService get() {

        McyRechargeBankDirectService instance = new McyRechargeBankDirectService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut equal to calling the constructor, typed as the Factory interface.
     */
    public static Factory<McyRechargeBankDirectService> create(MembersInjector<McyRechargeBankDirectService> membersInjector) {
        return new McyRechargeBankDirectService_Factory(membersInjector);
    }
}
