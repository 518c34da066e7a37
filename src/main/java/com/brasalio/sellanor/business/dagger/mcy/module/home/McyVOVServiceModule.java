/*
 * Dagger module, extending VfVOVServiceModule, that contributes three home-screen dependencies: a
 * PAC observable, a 4G satisfaction service and a service typed McyPontisService. Each provider
 * builds a new component and reads one object from it. The static initializer prepares one AspectJ
 * static part per provider. At call time each provider turns its static part into a JoinPoint, and
 * if the body throws anything, the join point and the exception go to ExceptionHandler's aspect
 * for logging before the exception is rethrown. The matching factory classes in this package
 * invoke these providers.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcy4GSatisfactionServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The module to provide All VOV service request model object
 */
@dagger.Module
public class McyVOVServiceModule extends VfVOVServiceModule {

    /**
     * Created once at class load, one per provider method, and reused so only the per-call
     * JoinPoint is allocated.
     */
    private static JoinPoint.StaticPart pacObservableJoinPoint;
    private static JoinPoint.StaticPart satisfactionServiceJoinPoint;
    private static JoinPoint.StaticPart personalOffersServiceJoinPoint;

    static {
        // The static parts depend on nothing but this class, so class initialization makes them
        // ready before any provider is called.
        Factory factory = new Factory("McyVOVServiceModule.java", McyVOVServiceModule.class);
        pacObservableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMcyPacServiceModeObservable", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "", "", "", "io.reactivex.Observable"), 29);

        satisfactionServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMcy4GSatisfactionServiceService", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "", "", "", "com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService"), 35);

        personalOffersServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMcyPersonalOfffersService", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyPontisService"), 41);
    }

    /**
     * The model method, which provides the observable of <code>McyPacServiceModel</code>.
     *
     * @return observable with McyPacServiceModel
     */
    @Provides
    public Observable<McyPacServiceModel> providesMcyPacServiceModeObservable() {
        // Records this as both executing object and target so the exception log can identify the
        // module instance.
        JoinPoint point = Factory.makeJP(pacObservableJoinPoint, this, this);
        try {
            // The observable is requested with Boolean.FALSE; changing that argument changes what
            // every consumer of this binding receives.
            return DaggerMcyPacServiceComponent.create().getMcyPacService().getObservable(Boolean.FALSE);
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
            throw ex;
        }
    }

    /**
     * Provides the 4G satisfaction service from a component built anew on each call; failures are
     * logged and rethrown.
     */
    @Provides
    public Mcy4GSatisfactionService providesMcy4GSatisfactionServiceService() {
        JoinPoint point = Factory.makeJP(satisfactionServiceJoinPoint, this, this);
        try {
            return DaggerMcy4GSatisfactionServiceComponent.create().getMcy4GSatisfactionService();
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
            throw ex;
        }
    }

    /**
     * The component accessor is getMcyPersonalOffersService while the returned type is
     * McyPontisService, so a search by one name will not find the other.
     */
    @Provides
    public McyPontisService providesMcyPersonalOfffersService() {
        JoinPoint point = Factory.makeJP(personalOffersServiceJoinPoint, this, this);
        try {
            return DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService();
        } catch (Throwable ex) {
            // Rethrow after logging so Dagger and the caller still receive the original exception.
            ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
            throw ex;
        }
    }
}
