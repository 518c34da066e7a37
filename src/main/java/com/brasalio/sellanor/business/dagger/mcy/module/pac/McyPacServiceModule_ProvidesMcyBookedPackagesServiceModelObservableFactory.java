/*
 * Dagger provider for the booked packages Observable, backed by
 * McyPacServiceModule.providesMcyBookedPackagesServiceModelObservable. Each get reaches the module
 * again, which builds a new DaggerMcyBookedPackagesServiceComponent and calls getObservable(true)
 * on its service, so this class caches nothing. A null from the module is rejected with a
 * NullPointerException. Both get and create build a JoinPoint from class-load descriptors, report
 * any Throwable to ExceptionHandler and rethrow it.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory implements Factory<Observable<McyBookedPackagesServiceModel>> {
    /**
     * Descriptors for get (tjp_0) and create (tjp_1), set by ajc$preClinit from the static block
     * before any method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private final McyPacServiceModule module;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory.java", McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "module", "", "dagger.internal.Factory"), 28);
    }

    static {
        ajc$preClinit();
    }

    public McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory(McyPacServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<McyBookedPackagesServiceModel> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // The null check applies to the Observable object itself, not to the items it emits
            // later.
            return Preconditions.checkNotNull(this.module.providesMcyBookedPackagesServiceModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // The try body throws only unchecked exceptions, so rethrowing the caught Throwable
            // compiles without a throws clause and keeps its original type.
            throw throwable;
        }
    }

    public static Factory<Observable<McyBookedPackagesServiceModel>> create(McyPacServiceModule module) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyPacServiceModule_ProvidesMcyBookedPackagesServiceModelObservableFactory(module);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
