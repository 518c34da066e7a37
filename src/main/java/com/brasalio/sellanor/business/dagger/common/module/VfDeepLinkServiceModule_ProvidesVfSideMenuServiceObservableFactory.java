/*
 * Lets Dagger obtain an Observable of VfSideMenuServiceModel from a VfDeepLinkServiceModule. The
 * create method wraps the module. Every get forwards to the module's
 * providesVfSideMenuServiceObservable with nothing cached, and checkNotNull refuses a null result.
 * The get and create methods each build a join point from their own static descriptor, hand any
 * Throwable to the ExceptionHandler aspect, and rethrow it unchanged.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory implements Factory<Observable<VfSideMenuServiceModel>> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * This module receives every get call. It is final and fixed at construction, so one factory
     * always serves one module.
     */
    private final VfDeepLinkServiceModule module;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory.java", VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory", "com.brasalio.sellanor.business.dagger.common.module.VfDeepLinkServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory(VfDeepLinkServiceModule vfDeepLinkServiceModule) {
        this.module = vfDeepLinkServiceModule;
    }

    @Override // javax.inject.Provider
    public Observable<VfSideMenuServiceModel> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Example: a module returning null makes checkNotNull throw a NullPointerException.
            // The catch passes that exception to ExceptionLogging and then rethrows it.
            return Preconditions.checkNotNull(this.module.providesVfSideMenuServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static Factory<Observable<VfSideMenuServiceModel>> create(VfDeepLinkServiceModule vfDeepLinkServiceModule) {
        // The nulls stand for the absent this and target of a static call. The module is kept as
        // the join point's argument for logging.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfDeepLinkServiceModule);
        try {
            return new VfDeepLinkServiceModule_ProvidesVfSideMenuServiceObservableFactory(vfDeepLinkServiceModule);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
