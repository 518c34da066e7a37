/*
 * Dagger module that supplies two home-screen dependencies. Each one comes from a newly built
 * component that returns either a service or that service's observable. Every provider method
 * follows one pattern: it turns a static part, prepared once in the static initializer, into an
 * AspectJ JoinPoint. It then runs its body, and on any Throwable it hands the join point and the
 * exception to ExceptionHandler's aspect for logging before rethrowing. The companion Dagger
 * factory classes in this package call these methods from their get methods.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyUCMHomePackageServiceComponent;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class McyFilterServiceModule extends BaseModule {

    /**
     * One static part per provider method, built once when the class loads and reused on every
     * call, so each call only allocates its own JoinPoint.
     */
    private static JoinPoint.StaticPart bookedPackagesJoinPoint;
    private static JoinPoint.StaticPart ucmHomePackageJoinPoint;

    static {
        // This Factory is AspectJ's reflect Factory, not Dagger's; class initialization guarantees
        // the static parts exist before any provider can run.
        Factory factory = new Factory("McyFilterServiceModule.java", McyFilterServiceModule.class);
        bookedPackagesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesBookedPackagesModel", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule", "", "", "", "io.reactivex.Observable"), 19);

        ucmHomePackageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMcyUCMHomePackageService", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService"), 26);
    }

    /**
     * Returns the observable of the booked packages service
     * 
     * @return observable with McyBookedPackagesServiceModel
     */
    @Provides
    public Observable<McyBookedPackagesServiceModel> providesBookedPackagesModel() {
        // The join point is built before the try so the catch block can report it; this is
        // recorded as both the executing object and the target.
        JoinPoint point = Factory.makeJP(bookedPackagesJoinPoint, this, this);
        try {
            // A new component is created on every call, so this module caches nothing; the
            // observable comes from the service that component hands back.
            return DaggerMcyBookedPackagesServiceComponent.create().getMcyBookedPackagesService().getObservable();
        } catch (Throwable ex) {
            // Logging happens first and the same exception is then rethrown, so callers and Dagger
            // still see the original failure.
            ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
            throw ex;
        }
    }

    /**
     * Returns the McyUCMHomePackageService object
     * 
     * @return McyUCMHomePackageService object
     */
    @Provides
    public McyUCMHomePackageService providesMcyUCMHomePackageService() {
        JoinPoint point = Factory.makeJP(ucmHomePackageJoinPoint, this, this);
        try {
            // Same pattern as the booked-packages provider, but the service itself is returned
            // rather than an observable.
            return DaggerMcyUCMHomePackageServiceComponent.create().getMcyUCMHomePackageService();
        } catch (Throwable ex) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
            throw ex;
        }
    }
}
