/*
 * Hands Dagger an Observable of MvfHomeModel taken from the quick-check provider method of
 * MvfHundredMBServiceModule. The module passed to the constructor, or to the static create method,
 * is kept for the factory's lifetime. Each get call invokes the module method afresh rather than
 * reusing an earlier result. Calls to get and create are wrapped so that any Throwable is reported
 * to ExceptionHandler along with a join point identifying the method, and then rethrown without
 * change.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer;

import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory implements Factory<Observable<MvfHomeModel>> {
    /**
     * Join-point descriptors for get and create, set up once in the static block and used only
     * when logging a failure.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private final MvfHundredMBServiceModule module;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory.java", MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory(MvfHundredMBServiceModule mvfHundredMBServiceModule) {
        this.module = mvfHundredMBServiceModule;
    }

    @Override
    public Observable<MvfHomeModel> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // When the module method yields null, checkNotNull throws NullPointerException with
            // this text; the catch logs that exception and rethrows it.
            return Preconditions.checkNotNull(this.module.providesQuickCheckObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    public static Factory<Observable<MvfHomeModel>> create(MvfHundredMBServiceModule mvfHundredMBServiceModule) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, mvfHundredMBServiceModule);
        try {
            return new MvfHundredMBServiceModule_ProvidesQuickCheckObservableFactory(mvfHundredMBServiceModule);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
