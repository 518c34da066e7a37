/*
 * Supplies an Observable of MvfRoamingConfigServiceModel to the dependency graph by calling
 * providesMvfRoamingConfigServiceModelObservable on a held MvfVOVServiceModule whenever get runs.
 * A factory is obtained through the constructor or the static create method, and it keeps that one
 * module for its lifetime. Both get and create build an AspectJ join point first. If anything
 * fails, they log it through the ExceptionHandler aspect and rethrow the same Throwable to the
 * caller.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory
    implements Factory<Observable<MvfRoamingConfigServiceModel>> {
  private final MvfVOVServiceModule module;

  public MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory(
      MvfVOVServiceModule module) {
    this.module = module;
  }

    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory.java", MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "module", "", "dagger.internal.Factory"), 28);
    }
    @Override
    public Observable<MvfRoamingConfigServiceModel> get() {
        // The join point carries this as both the executing object and the target, since get is an
        // instance method.
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint0, this, this);
        try {
            // If the module returns null, checkNotNull throws a NullPointerException carrying this
            // message. The catch below logs that exception and rethrows it.
            return
                Preconditions.checkNotNull(
                    module.providesMvfRoamingConfigServiceModelObservable(),
                    "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

  public static Factory<Observable<MvfRoamingConfigServiceModel>> create(
      MvfVOVServiceModule module) {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint1, null,null,module);

      try {
          // The constructor only stores the module, so a null module is accepted here and fails
          // later, when get calls into it.
          return new MvfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory(module);
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }
}
