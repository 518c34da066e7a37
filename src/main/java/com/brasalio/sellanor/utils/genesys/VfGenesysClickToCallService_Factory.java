/*
 * Builds VfGenesysClickToCallService instances for dagger. create wraps a MembersInjector in a new
 * factory. Each get call constructs a fresh service with its no-argument constructor, passes it to
 * that injector, and returns it. Both methods record a join point from descriptors that are
 * prepared once when the class loads. Any Throwable is logged through the ExceptionHandler aspect
 * and then rethrown unchanged.
 */
package com.brasalio.sellanor.utils.genesys;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfGenesysClickToCallService_Factory implements Factory<VfGenesysClickToCallService> {
    /**
     * Static join point descriptors for get and create. initJoinPoints fills them in the static
     * block, before any instance or static call can use them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Fixed at construction, so every service this factory returns is filled by the same injector.
     */
    private final MembersInjector<VfGenesysClickToCallService> vfGenesysClickToCallServiceMembersInjector;

    public VfGenesysClickToCallService_Factory(MembersInjector<VfGenesysClickToCallService> vfGenesysClickToCallServiceMembersInjector) {
        this.vfGenesysClickToCallServiceMembersInjector = vfGenesysClickToCallServiceMembersInjector;
    }

    static {
        // Runs once at class load, so makeJP never receives an unset descriptor.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfGenesysClickToCallService_Factory.java", VfGenesysClickToCallService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_Factory", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_Factory", "dagger.MembersInjector", "vfGenesysClickToCallServiceMembersInjector", "", "dagger.internal.Factory"), 27);
    }

    @Override
    public VfGenesysClickToCallService get() {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A new service object is built on every call, so get caches nothing. The injector
            // fills the service's dependencies before the caller receives it.
            return MembersInjectors.injectMembers(this.vfGenesysClickToCallServiceMembersInjector, new VfGenesysClickToCallService());
        } catch (Throwable e) {
            // Logging comes before the rethrow, so callers still see the original exception type
            // and message.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    public static Factory<VfGenesysClickToCallService> create(MembersInjector<VfGenesysClickToCallService> vfGenesysClickToCallServiceMembersInjector) {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfGenesysClickToCallServiceMembersInjector);
        try {
            // The injector is stored without a check, so a null one is kept as given.
            return new VfGenesysClickToCallService_Factory(vfGenesysClickToCallServiceMembersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
