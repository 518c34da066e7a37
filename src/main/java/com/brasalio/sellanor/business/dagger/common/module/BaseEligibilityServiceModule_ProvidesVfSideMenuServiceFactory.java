/*
 * Adapts BaseEligibilityServiceModule to Dagger's Factory/Provider contract for VfSideMenuService.
 * The static create method wraps a module instance. Every get call delegates to the module's
 * providesVfSideMenuService, so this class caches nothing and each get repeats the module's work.
 * Preconditions.checkNotNull turns a null from the module into an exception. Both get and create
 * report any Throwable to the ExceptionHandler aspect, each with its own static join point built
 * when the class loads, and then rethrow it.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory implements Factory<VfSideMenuService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * This is the module every get delegates to. It is set once in the constructor and never
     * replaced, and it is not null-checked, so a null module fails on the first get.
     */
    private final BaseEligibilityServiceModule module;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory.java", BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory", "", "", "", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory", "com.brasalio.sellanor.business.dagger.common.module.BaseEligibilityServiceModule", "module", "", "dagger.internal.Factory"), 26);
    }

    public BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory(BaseEligibilityServiceModule baseEligibilityServiceModule) {
        this.module = baseEligibilityServiceModule;
    }

    @Override // javax.inject.Provider
    public VfSideMenuService get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Example: if providesVfSideMenuService returns null, checkNotNull throws a
            // NullPointerException carrying this message. The catch logs that exception and
            // rethrows it to the caller.
            return Preconditions.checkNotNull(this.module.providesVfSideMenuService(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static Factory<VfSideMenuService> create(BaseEligibilityServiceModule baseEligibilityServiceModule) {
        // A static method has no this or target, hence the two nulls. The module argument is
        // recorded so the logged join point shows what create was called with.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, baseEligibilityServiceModule);
        try {
            return new BaseEligibilityServiceModule_ProvidesVfSideMenuServiceFactory(baseEligibilityServiceModule);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
