/*
 * Provides observables of the logged-in user and of location data for the side menu's dependency
 * graph. Each provider method builds a new component with create(), takes its service, and returns
 * that service's getObservable(true) result. Any throwable is logged through the ExceptionHandler
 * aspect with a join point built from static parts set up at class load, then rethrown.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class VfSideMenuServiceModule  extends BaseModule{

    /**
     * Static parts filled once in the static block below; each provider method uses one to build
     * its join point per call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        Factory factory = new Factory("VfSideMenuServiceModule.java", VfSideMenuServiceModule.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesLoggedUserObservable", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule", "", "", "", "io.reactivex.Observable"), 24);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesLocationServiceObservable", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule", "", "", "", "io.reactivex.Observable"), 30);
    }

    @Provides
    public Observable<VfLoggedUserModel> providesLoggedUserObservable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A new component is created on every call rather than held by this module, and the
            // observable it returns is passed on as is.
            return DaggerVfLoggedUserServiceComponent.create().getVfLoggedUserService().getObservable(true);
        } catch (Throwable t) {
            // Failures are logged with the join point for this method and then rethrown, so Dagger
            // still sees the original exception.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
            throw t;
        }
    }

    @Provides
    public Observable<VfLocationServiceModel> providesLocationServiceObservable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // Follows the same pattern as the logged-user provider, using the location component
            // and its service.
            return DaggerVfLocationServiceComponent.create().getVfLocationService().getObservable(true);
        } catch (Throwable t) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
            throw t;
        }
    }
}
