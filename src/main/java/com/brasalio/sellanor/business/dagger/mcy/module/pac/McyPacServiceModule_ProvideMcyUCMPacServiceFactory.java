/*
 * Dagger provider for McyUCMPacService, backed by McyPacServiceModule.provideMcyUCMPacService. get
 * delegates to the module on every call and throws if the module yields null, and create is a
 * static shortcut to the constructor. Both methods build a JoinPoint from descriptors set at class
 * load. On any Throwable they report it to ExceptionHandler and rethrow it.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.mcy.home.service.McyUCMPacService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyPacServiceModule_ProvideMcyUCMPacServiceFactory implements Factory<McyUCMPacService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Set once in the constructor; each get goes through DaggerMcyUCMPacServiceComponent.create()
     * again via the module, and nothing is cached here.
     */
    private final McyPacServiceModule module;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyPacServiceModule_ProvideMcyUCMPacServiceFactory.java", McyPacServiceModule_ProvideMcyUCMPacServiceFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule_ProvideMcyUCMPacServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService"), 19);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule_ProvideMcyUCMPacServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "module", "", "dagger.internal.Factory"), 25);
    }

    static {
        ajc$preClinit();
    }

    public McyPacServiceModule_ProvideMcyUCMPacServiceFactory(McyPacServiceModule module) {
        this.module = module;
    }

    @Override
    public McyUCMPacService get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A null from the module turns into a NullPointerException with this message, which
            // the catch then logs and rethrows.
            return Preconditions.checkNotNull(this.module.provideMcyUCMPacService(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public static Factory<McyUCMPacService> create(McyPacServiceModule module) {
        // A static method has no this or target, so both are null and the module is the only
        // recorded argument.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyPacServiceModule_ProvideMcyUCMPacServiceFactory(module);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
