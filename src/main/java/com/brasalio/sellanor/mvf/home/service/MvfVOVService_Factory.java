/*
 * Creates MvfVOVService objects: get builds one with the no-argument constructor, passes it
 * through the stored members injector and returns the filled instance, so every call yields a new
 * object.
 */
package com.brasalio.sellanor.mvf.home.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvfVOVService_Factory implements Factory<MvfVOVService> {
    private final MembersInjector<MvfVOVService> mvfVOVServiceMembersInjector;

    public MvfVOVService_Factory(MembersInjector<MvfVOVService> mvfVOVServiceMembersInjector) {
        this.mvfVOVServiceMembersInjector = mvfVOVServiceMembersInjector;
    }

    @Override
    public MvfVOVService get() {
        return MembersInjectors.injectMembers(mvfVOVServiceMembersInjector, new MvfVOVService());
    }

    /**
     * The given injector is kept and applied on every get call.
     */
    public static Factory<MvfVOVService> create(MembersInjector<MvfVOVService> mvfVOVServiceMembersInjector) {
        return new MvfVOVService_Factory(mvfVOVServiceMembersInjector);
    }
}
