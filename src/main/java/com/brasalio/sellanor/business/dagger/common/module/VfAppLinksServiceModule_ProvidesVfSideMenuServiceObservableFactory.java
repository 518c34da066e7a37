/*
 * Lets Dagger obtain an Observable of VfSideMenuServiceModel from a VfAppLinksServiceModule. The
 * static create method wraps the module. Each get calls the module's
 * providesVfSideMenuServiceObservable afresh and rejects a null result through
 * Preconditions.checkNotNull. Two static join points, built once when the class loads, separate
 * get failures from create failures in the ExceptionHandler aspect. Every caught Throwable is
 * rethrown after logging, so callers still see it.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory implements Factory<Observable<VfSideMenuServiceModel>> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Holds the single module instance all get calls use. It is final and assigned only by the
     * constructor.
     */
    private final VfAppLinksServiceModule module;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory.java", VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory", "com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory(VfAppLinksServiceModule vfAppLinksServiceModule) {
        this.module = vfAppLinksServiceModule;
    }

    @Override // javax.inject.Provider
    public Observable<VfSideMenuServiceModel> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A null from the module becomes a NullPointerException with this message. The catch
            // below logs it and rethrows it, so no null ever reaches the caller.
            return Preconditions.checkNotNull(this.module.providesVfSideMenuServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static Factory<Observable<VfSideMenuServiceModel>> create(VfAppLinksServiceModule vfAppLinksServiceModule) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfAppLinksServiceModule);
        // The module is passed through without a null check. A null would only fail later, inside
        // get.
        try {
            return new VfAppLinksServiceModule_ProvidesVfSideMenuServiceObservableFactory(vfAppLinksServiceModule);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
