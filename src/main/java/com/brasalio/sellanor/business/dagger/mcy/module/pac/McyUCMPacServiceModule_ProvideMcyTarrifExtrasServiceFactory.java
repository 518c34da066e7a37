/*
 * Supplies McyTariffExtrasService instances to the dependency graph by calling
 * McyUCMPacServiceModule.provideMcyTarrifExtrasService on every get call and refusing a null
 * result. Both get and the static create method first record an AspectJ join point from static
 * parts prepared at class load. Any Throwable goes to the shared ExceptionHandler aspect for
 * logging and is then rethrown unchanged, so callers still see the original failure.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory implements Factory<McyTariffExtrasService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Module whose provider method get calls. It is stored as passed with no null check, so a null
     * module only fails on the first get.
     */
    private final McyUCMPacServiceModule module;

    static {
        // Runs once at class load, so both static parts exist before get or create builds a join
        // point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory.java", McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService"), 20);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "module", "", "dagger.internal.Factory"), 26);
    }

    public McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory(McyUCMPacServiceModule module) {
        this.module = module;
    }

    @Override
    public McyTariffExtrasService get() {
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Nothing is cached here: each get reaches the module again. A null return becomes a
            // NullPointerException with this message, which is logged below and rethrown.
            return Preconditions.checkNotNull(this.module.provideMcyTarrifExtrasService(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Rethrowing the same Throwable keeps the logging invisible to callers; a failure is
            // never turned into a return value.
            throw e;
        }
    }

    public static Factory<McyTariffExtrasService> create(McyUCMPacServiceModule module) {
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyUCMPacServiceModule_ProvideMcyTarrifExtrasServiceFactory(module);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
