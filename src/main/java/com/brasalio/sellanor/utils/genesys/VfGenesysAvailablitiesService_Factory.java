/*
 * Dagger factory that hands out the availability service. Each get call constructs a fresh
 * instance with the no-argument constructor and passes it to the stored members injector before
 * returning it. create is the static entry point that wraps an injector in a new factory. Both
 * methods log any Throwable against their own join point and rethrow it.
 */
package com.brasalio.sellanor.utils.genesys;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfGenesysAvailablitiesService_Factory implements Factory<VfGenesysAvailablitiesService> {
    private static JoinPoint.StaticPart createJp;
    private static JoinPoint.StaticPart getJp;
    /**
     * Supplies the base-class dependencies and is applied to every instance that get creates.
     */
    private final MembersInjector<VfGenesysAvailablitiesService> vfGenesysAvailablitiesServiceMembersInjector;

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfGenesysAvailablitiesService_Factory.java", VfGenesysAvailablitiesService_Factory.class);
        // The modifier value 9 marks create as public static, matching its declaration.
        getJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService_Factory", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService"), 22);
        createJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService_Factory", "dagger.MembersInjector", "vfGenesysAvailablitiesServiceMembersInjector", "", "dagger.internal.Factory"), 28);
    }

    static {
        initStaticParts();
    }

    public VfGenesysAvailablitiesService_Factory(MembersInjector<VfGenesysAvailablitiesService> membersInjector) {
        this.vfGenesysAvailablitiesServiceMembersInjector = membersInjector;
    }

    @Override
    public VfGenesysAvailablitiesService get() {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(getJp, this, this);
        try {
            // No instance is reused, so two get calls return two separately injected services.
            return MembersInjectors.injectMembers(vfGenesysAvailablitiesServiceMembersInjector, new VfGenesysAvailablitiesService());
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    public static Factory<VfGenesysAvailablitiesService> create(MembersInjector<VfGenesysAvailablitiesService> membersInjector) {
        // create is static, so the join point has no this or target and records only the injector
        // argument.
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(createJp, null, null, membersInjector);
        try {
            return new VfGenesysAvailablitiesService_Factory(membersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
