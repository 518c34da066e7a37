/*
 * Dagger provider for McyTariffPlansService that delegates to
 * McyUCMPacServiceModule.provideMcyTariffPlansService, which creates a
 * DaggerMcyTariffPlansServiceComponent and returns its service. get repeats the delegation on each
 * call and throws a NullPointerException if the module yields null. Both get and create build a
 * JoinPoint from descriptors prepared at class load. If anything is thrown, they send it to
 * ExceptionHandler and rethrow it.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory implements Factory<McyTariffPlansService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * The module's provider runs on every get, and this class caches nothing, so two get calls
     * build two components.
     */
    private final McyUCMPacServiceModule module;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory.java", McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService"), 19);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "module", "", "dagger.internal.Factory"), 25);
    }

    static {
        ajc$preClinit();
    }

    public McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory(McyUCMPacServiceModule module) {
        this.module = module;
    }

    @Override
    public McyTariffPlansService get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A null from the module becomes a NullPointerException with this message; the catch
            // logs it and rethrows.
            return Preconditions.checkNotNull(this.module.provideMcyTariffPlansService(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public static Factory<McyTariffPlansService> create(McyUCMPacServiceModule module) {
        // Static, so this and target are null. The module is recorded as the only argument, even
        // when it is null, since the constructor stores it without checking.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory(module);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // After logging, the original throwable propagates unchanged to the caller.
            throw throwable;
        }
    }
}
