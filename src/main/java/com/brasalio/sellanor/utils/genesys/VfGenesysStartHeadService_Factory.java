/*
 * Creates VfGenesysStartHeadService instances for dagger. create stores the given MembersInjector
 * in a new factory. get builds a fresh service through the no-argument constructor and injects it
 * before returning it. Both methods build a join point from descriptors prepared at class load,
 * and pass any Throwable to the ExceptionHandler aspect for logging before rethrowing it.
 */
package com.brasalio.sellanor.utils.genesys;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfGenesysStartHeadService_Factory implements Factory<VfGenesysStartHeadService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * The factory's only instance state. It is fixed at construction, so every service from this
     * factory is injected the same way.
     */
    private final MembersInjector<VfGenesysStartHeadService> vfGenesysStartHeadServiceMembersInjector;

    public VfGenesysStartHeadService_Factory(MembersInjector<VfGenesysStartHeadService> vfGenesysStartHeadServiceMembersInjector) {
        this.vfGenesysStartHeadServiceMembersInjector = vfGenesysStartHeadServiceMembersInjector;
    }

    static {
        // Makes sure both descriptors exist before the first create or get call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfGenesysStartHeadService_Factory.java", VfGenesysStartHeadService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService_Factory", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService_Factory", "dagger.MembersInjector", "vfGenesysStartHeadServiceMembersInjector", "", "dagger.internal.Factory"), 25);
    }

    @Override
    public VfGenesysStartHeadService get() {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // No instance is cached. Each call returns a separate service with its own stored
            // status and observable field.
            return MembersInjectors.injectMembers(this.vfGenesysStartHeadServiceMembersInjector, new VfGenesysStartHeadService());
        } catch (Throwable e) {
            // The original exception reaches dagger's caller after it is logged.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Static entry point that does not check the injector, so a null one is stored as given.
     */
    public static Factory<VfGenesysStartHeadService> create(MembersInjector<VfGenesysStartHeadService> vfGenesysStartHeadServiceMembersInjector) {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfGenesysStartHeadServiceMembersInjector);
        try {
            return new VfGenesysStartHeadService_Factory(vfGenesysStartHeadServiceMembersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
