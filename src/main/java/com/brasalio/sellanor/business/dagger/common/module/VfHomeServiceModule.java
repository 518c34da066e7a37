/*
 * Supplies two unrelated dependencies to the graph, each taken from a separately created
 * component: an MvfBookedPackagesService and an Observable of McyHomePackageFilterModel. The two
 * provide methods share no instance state. Each has its own static join point, so the
 * ExceptionHandler aspect can tell which one failed before the Throwable is rethrown.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class VfHomeServiceModule extends BaseModule {

    /**
     * There is one descriptor per provide method: tjp_0 describes provideMvfBookedPackagesService
     * and tjp_1 describes provideMcyBookedPackagesServiceModelObservable. Both are set once by the
     * static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfHomeServiceModule.java", VfHomeServiceModule.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "provideMvfBookedPackagesService", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule", "", "", "", "com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "provideMcyBookedPackagesServiceModelObservable", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule", "", "", "", "io.reactivex.Observable"), 29);
    }

    @Provides
    public MvfBookedPackagesService provideMvfBookedPackagesService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A new DaggerMvfBookedPackagesServiceComponent is created on every call.
            return DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    @Provides
    public Observable<McyHomePackageFilterModel> provideMcyBookedPackagesServiceModelObservable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // The constant true is passed on every call, so users of this binding cannot ask for
            // the other flag value.
            return DaggerMcyHomePackageFilterServiceComponent.create().getMcyHomePackageFilterService().getObservable(true);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
