/*
 * Supplies Dagger with an Observable of McySubscriberModel by calling the module's
 * providesSubscriberModel on each get and rejecting a null result. Static join point descriptors
 * are built once when the class loads. Both get and create wrap them in a per-call JoinPoint, so
 * any Throwable can be handed to ExceptionHandler with that context and then rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory implements Factory<Observable<McySubscriberModel>> {
    /**
     * Descriptors for get and create, filled in by ajc$preClinit from the static block, so they
     * exist before any method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Nothing is cached here, so every get runs the module's provider again.
     */
    private final McyHundredMBEnablingServiceModule module;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory.java", McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory", "com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule", "module", "", "dagger.internal.Factory"), 28);
    }

    static {
        ajc$preClinit();
    }

    public McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory(McyHundredMBEnablingServiceModule module) {
        this.module = module;
    }

    @Override
    public Observable<McySubscriberModel> get() {
        // Built before the try so the catch can pass it to the logger; it is created on every
        // call, including successful ones.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A null from the module becomes a NullPointerException carrying this message, which
            // the catch logs and rethrows.
            return Preconditions.checkNotNull(this.module.providesSubscriberModel(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // Because the try body throws only unchecked exceptions, catching Throwable and
            // rethrowing it needs no throws clause and keeps the original type.
            throw throwable;
        }
    }

    public static Factory<Observable<McySubscriberModel>> create(McyHundredMBEnablingServiceModule module) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, module);
        try {
            return new McyHundredMBEnablingServiceModule_ProvidesSubscriberModelFactory(module);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
