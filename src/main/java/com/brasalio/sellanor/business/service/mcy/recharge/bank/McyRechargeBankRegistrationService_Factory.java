/*
 * Dagger factory that builds a new McyRechargeBankRegistrationService on each get() call with the
 * no-argument constructor, then runs the members injector on that instance before returning it.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.bank;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory class for {@link McyRechargeBankRegistrationService}
 */
public final class McyRechargeBankRegistrationService_Factory implements Factory<McyRechargeBankRegistrationService> {

    private final MembersInjector<McyRechargeBankRegistrationService> membersInjector;

    public McyRechargeBankRegistrationService_Factory(MembersInjector<McyRechargeBankRegistrationService> membersInjector) {
        // The non-null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public McyRechargeBankRegistrationService get() {
        McyRechargeBankRegistrationService instance = new McyRechargeBankRegistrationService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut equal to calling the constructor, typed as the Factory interface.
     */
    public static Factory<McyRechargeBankRegistrationService> create(MembersInjector<McyRechargeBankRegistrationService> membersInjector) {
        return new McyRechargeBankRegistrationService_Factory(membersInjector);
    }
}
