/*
 * Produces McyUCMPacService objects: each get() creates a new one with the no-argument
 * constructor, runs the held MembersInjector on it, and returns it.
 */
package com.brasalio.sellanor.mcy.home.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link McyUCMPacService}.
 */
public final class McyUCMPacService_Factory implements Factory<McyUCMPacService> {
    /**
     * Supplied once at construction and reused for every instance this factory creates.
     */
    private final MembersInjector<McyUCMPacService> mcyUCMPacServiceMembersInjector;

    public McyUCMPacService_Factory(MembersInjector<McyUCMPacService> mcyUCMPacServiceMembersInjector) {
        this.mcyUCMPacServiceMembersInjector = mcyUCMPacServiceMembersInjector;
    }

    @Override
    public McyUCMPacService get() {
        // No caching, so every call yields a separate, freshly injected object.
        return MembersInjectors.injectMembers(
                mcyUCMPacServiceMembersInjector, new McyUCMPacService());
    }

    /**
     * Static shorthand for the constructor, taking the same injector.
     */
    public static Factory<McyUCMPacService> create(
            MembersInjector<McyUCMPacService> mcyUCMPacServiceMembersInjector) {
        return new McyUCMPacService_Factory(mcyUCMPacServiceMembersInjector);
    }
}
