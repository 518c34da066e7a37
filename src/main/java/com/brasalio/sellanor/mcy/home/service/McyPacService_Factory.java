/*
 * Builds McyPacService objects by calling its no-argument constructor and running a
 * MembersInjector on the result before returning it.
 */
package com.brasalio.sellanor.mcy.home.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link McyPacService}.
 */
public final class McyPacService_Factory implements Factory<McyPacService> {
    private final MembersInjector<McyPacService> mcyPacServiceMembersInjector;

    public McyPacService_Factory(MembersInjector<McyPacService> mcyPacServiceMembersInjector) {
        this.mcyPacServiceMembersInjector = mcyPacServiceMembersInjector;
    }

    @Override
    public McyPacService get() {
        // Each get() returns a brand-new, fully injected object; nothing is cached, so repeated
        // calls never share an instance.
        return MembersInjectors.injectMembers(
                mcyPacServiceMembersInjector, new McyPacService());
    }

    public static Factory<McyPacService> create(
            MembersInjector<McyPacService> mcyPacServiceMembersInjector) {
        return new McyPacService_Factory(mcyPacServiceMembersInjector);
    }
}
