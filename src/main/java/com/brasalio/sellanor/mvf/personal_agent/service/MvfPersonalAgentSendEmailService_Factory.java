/*
 * Supplies MvfPersonalAgentSendEmailService instances: each get() builds a new service with its
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.brasalio.sellanor.mvf.personal_agent.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvfPersonalAgentSendEmailService_Factory implements Factory<MvfPersonalAgentSendEmailService> {
    private final MembersInjector<MvfPersonalAgentSendEmailService> mvfPersonalAgentSendEmailServiceMembersInjector;

    public MvfPersonalAgentSendEmailService_Factory(MembersInjector<MvfPersonalAgentSendEmailService> mvfPersonalAgentSendEmailServiceMembersInjector) {
        this.mvfPersonalAgentSendEmailServiceMembersInjector = mvfPersonalAgentSendEmailServiceMembersInjector;
    }

    public MvfPersonalAgentSendEmailService get() {
        // No instance is shared between calls; MembersInjectors.injectMembers returns the same
        // object it was given once injection is done.
        return MembersInjectors.injectMembers(this.mvfPersonalAgentSendEmailServiceMembersInjector, new MvfPersonalAgentSendEmailService());
    }

    public static Factory<MvfPersonalAgentSendEmailService> create(MembersInjector<MvfPersonalAgentSendEmailService> mvfPersonalAgentSendEmailServiceMembersInjector) {
        return new MvfPersonalAgentSendEmailService_Factory(mvfPersonalAgentSendEmailServiceMembersInjector);
    }
}
