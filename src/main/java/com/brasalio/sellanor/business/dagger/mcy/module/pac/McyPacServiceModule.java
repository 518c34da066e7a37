/*
 * Dagger module with three providers: an Observable of booked packages, an Observable of the
 * subscriber model, and a McyUCMPacService. Each provider builds a new generated component with
 * create() and asks it for a service. It then returns either the service itself or the Observable
 * from its getObservable(true). The module keeps no instance state, and its three static join
 * point descriptors, set once at class load, serve only to report exceptions to ExceptionHandler
 * before rethrowing. Dagger reaches these methods through the matching _Factory classes, whose get
 * calls them and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyUCMPacService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class McyPacServiceModule extends BaseModule {
    /**
     * One descriptor per provider, in declaration order: tjp_0 for booked packages, tjp_1 for the
     * subscriber Observable, tjp_2 for the UCM pac service.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyPacServiceModule.java", McyPacServiceModule.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "providesMcyBookedPackagesServiceModelObservable", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "", "", "", "io.reactivex.Observable"), 25);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "providesMcySubscriberModelObservable", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "", "", "", "io.reactivex.Observable"), 31);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "provideMcyUCMPacService", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService"), 37);
    }

    static {
        ajc$preClinit();
    }

    @Provides
    public Observable<McyBookedPackagesServiceModel> providesMcyBookedPackagesServiceModelObservable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A new component is built on each call, and the true argument is passed straight
            // through to getObservable.
            return DaggerMcyBookedPackagesServiceComponent.create().getMcyBookedPackagesService().getObservable(true);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // The failure is logged with this call's join point and rethrown as is, so the calling
            // factory sees the original exception.
            throw throwable;
        }
    }

    @Provides
    public Observable<McySubscriberModel> providesMcySubscriberModelObservable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // Same pattern, but here the subscriber Observable comes from the service the
            // subscriber component exposes as getMcyHomeService.
            return DaggerMcySubscriberServiceComponent.create().getMcyHomeService().getObservable(true);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Provides
    public McyUCMPacService provideMcyUCMPacService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            // Returns the service object itself, not an Observable;
            // McyPacServiceModule_ProvideMcyUCMPacServiceFactory.get wraps this call with a null
            // check.
            return DaggerMcyUCMPacServiceComponent.create().getMcyUCMPacService();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
