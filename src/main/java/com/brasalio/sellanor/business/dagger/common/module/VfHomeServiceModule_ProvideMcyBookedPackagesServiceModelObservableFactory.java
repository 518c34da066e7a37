/*
 * Adapts VfHomeServiceModule to Dagger's Factory contract for
 * Observable<McyHomePackageFilterModel>. The create method wraps one module instance. Each get
 * delegates to the module's provideMcyBookedPackagesServiceModelObservable without caching and
 * turns a null into an exception through Preconditions.checkNotNull. The get and create methods
 * each build a join point from their own static descriptor when called, report any Throwable to
 * the ExceptionHandler aspect and rethrow it, so logging never swallows a failure.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory implements Factory<Observable<McyHomePackageFilterModel>> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * This is the module every get forwards to. It is final and assigned only in the constructor.
     */
    private final VfHomeServiceModule module;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory.java", VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory(VfHomeServiceModule vfHomeServiceModule) {
        this.module = vfHomeServiceModule;
    }

    @Override // javax.inject.Provider
    public Observable<McyHomePackageFilterModel> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Example: if the module yields null, checkNotNull throws a NullPointerException with
            // this message. The catch logs it against this get's join point and rethrows it.
            return Preconditions.checkNotNull(this.module.provideMcyBookedPackagesServiceModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static Factory<Observable<McyHomePackageFilterModel>> create(VfHomeServiceModule vfHomeServiceModule) {
        // The absent this and target of a static call appear as the two nulls. The module goes
        // into the join point's arguments for the logger.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfHomeServiceModule);
        try {
            return new VfHomeServiceModule_ProvideMcyBookedPackagesServiceModelObservableFactory(vfHomeServiceModule);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
