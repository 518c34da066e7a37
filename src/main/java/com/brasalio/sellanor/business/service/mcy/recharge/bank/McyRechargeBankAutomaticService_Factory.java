/*
 * Dagger factory that builds a new McyRechargeBankAutomaticService on each get() call with its
 * no-argument constructor, then runs the given members injector on it before returning it.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.bank;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory class for {@link McyRechargeBankAutomaticService}
 */
public final class McyRechargeBankAutomaticService_Factory implements Factory<McyRechargeBankAutomaticService> {

    private final MembersInjector<McyRechargeBankAutomaticService> membersInjector;

    public McyRechargeBankAutomaticService_Factory(MembersInjector<McyRechargeBankAutomaticService> membersInjector) {
        // The non-null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public McyRechargeBankAutomaticService get() {
        McyRechargeBankAutomaticService instance = new McyRechargeBankAutomaticService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut equal to calling the constructor, typed as the Factory interface.
     */
    public static Factory<McyRechargeBankAutomaticService> create(MembersInjector<McyRechargeBankAutomaticService> membersInjector) {
        return new McyRechargeBankAutomaticService_Factory(membersInjector);
    }
}
