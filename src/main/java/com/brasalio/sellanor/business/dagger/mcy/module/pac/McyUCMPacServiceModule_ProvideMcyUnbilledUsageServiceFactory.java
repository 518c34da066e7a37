/*
 * Supplies McyUnbilledUsageService instances to the dependency graph by calling
 * McyUCMPacServiceModule.provideMcyUnbilledUsageService on every get call and rejecting a null
 * result. get and the static create method each record an AspectJ join point from static parts
 * built at class load. Any Throwable is handed to the shared ExceptionHandler aspect for logging
 * and then rethrown as is, so failures still reach the caller.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory implements Factory<McyUnbilledUsageService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Module that get delegates to. It is kept exactly as passed with no null check, so a null
     * module only shows up as a failure on the first get.
     */
    private final McyUCMPacServiceModule module;

    static {
        // Runs once when the class loads, so both static parts are ready before any get or create
        // call needs them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory.java", McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService"), 20);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "module", "", "dagger.internal.Factory"), 26);
    }

    public McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory(McyUCMPacServiceModule module) {
        this.module = module;
    }

    @Override
    public McyUnbilledUsageService get() {
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Every get calls the module again, with no caching here. A null result is turned into
            // a NullPointerException with this message, then logged and rethrown.
            return Preconditions.checkNotNull(this.module.provideMcyUnbilledUsageService(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // The same Throwable is rethrown after logging, so the handler never swallows an error
            // or replaces it with a value.
            throw e;
        }
    }

    public static Factory<McyUnbilledUsageService> create(McyUCMPacServiceModule module) {
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyUCMPacServiceModule_ProvideMcyUnbilledUsageServiceFactory(module);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
