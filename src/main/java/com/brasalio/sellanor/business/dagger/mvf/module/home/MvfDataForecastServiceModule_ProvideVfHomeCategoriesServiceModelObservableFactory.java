/*
 * Supplies an Observable of MvfBookedPackagesServiceModel to the dependency graph by calling
 * provideVfHomeCategoriesServiceModelObservable on a held MvfDataForecastServiceModule. The
 * constructor or the static create method binds a module instance once. Every later get call asks
 * that module again, so no result is kept here. Both get and create build an AspectJ join point
 * before doing their work. On any Throwable they pass it, with that join point, to the
 * ExceptionHandler aspect and then rethrow it unchanged, so callers still see the failure.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory
    implements Factory<Observable<MvfBookedPackagesServiceModel>> {
  /**
   * Module whose provider method is called on every get. It is set once and never replaced.
   */
  private final MvfDataForecastServiceModule module;

  public MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory(
      MvfDataForecastServiceModule module) {
    this.module = module;
  }

    /**
     * Static join point descriptors for get and create. They are built once when the class loads
     * and reused by every call.
     */
    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory.java", MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfDataForecastServiceModule", "module", "", "dagger.internal.Factory"), 28);
    }
    @Override
    public Observable<MvfBookedPackagesServiceModel> get() {
        // Built before the try so that the catch block can hand it to the logging aspect.
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint0, this, this);
        try {
            return
                Preconditions.checkNotNull(
                    module.provideVfHomeCategoriesServiceModelObservable(),
                    "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

  public static Factory<Observable<MvfBookedPackagesServiceModel>> create(
      MvfDataForecastServiceModule module) {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint1, null,null,module);

      try {
          return new MvfDataForecastServiceModule_ProvideVfHomeCategoriesServiceModelObservableFactory(module);
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }
}
