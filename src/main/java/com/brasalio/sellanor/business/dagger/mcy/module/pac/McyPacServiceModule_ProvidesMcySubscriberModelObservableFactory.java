/*
 * Dagger provider for the subscriber Observable, backed by
 * McyPacServiceModule.providesMcySubscriberModelObservable. That method builds a
 * DaggerMcySubscriberServiceComponent and calls getObservable(true) on its service. get repeats
 * that delegation on every call and turns a null result into a NullPointerException. Around both
 * get and create a JoinPoint is built from descriptors set at class load, and any Throwable goes
 * to ExceptionHandler before being rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory implements Factory<Observable<McySubscriberModel>> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Final and set only through the constructor or create. A null module makes get throw a
     * NullPointerException, which is logged and rethrown like any other failure.
     */
    private final McyPacServiceModule module;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory.java", McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    static {
        ajc$preClinit();
    }

    public McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory(McyPacServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<McySubscriberModel> get() {
        // Built ahead of the try so the catch can use it; this is passed as both the executing
        // object and the target.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            return Preconditions.checkNotNull(this.module.providesMcySubscriberModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // After logging, the caller still receives the original exception.
            throw throwable;
        }
    }

    public static Factory<Observable<McySubscriberModel>> create(McyPacServiceModule module) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyPacServiceModule_ProvidesMcySubscriberModelObservableFactory(module);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
