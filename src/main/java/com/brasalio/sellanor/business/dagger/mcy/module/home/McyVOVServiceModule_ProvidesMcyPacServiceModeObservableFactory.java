/*
 * Dagger factory that supplies the PAC observable by calling
 * McyVOVServiceModule.providesMcyPacServiceModeObservable each time get runs. The observable must
 * not be null; Dagger's Preconditions throws a NullPointerException with the quoted message if it
 * is. The static create method builds a factory tied to a module. Each entry point wraps its body
 * in an AspectJ join point, so any Throwable is logged through ExceptionHandler and then rethrown.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory
        implements Factory<Observable<McyPacServiceModel>> {
  /**
   * The module is asked on every get, so each get builds a new PAC component.
   */
  private final McyVOVServiceModule module;

  public McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory(
      McyVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McyPacServiceModel> get() {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this);
      try {
          // A null observable becomes a NullPointerException here rather than reaching
          // subscribers.
          return Preconditions.checkNotNull(
                  module.providesMcyPacServiceModeObservable(),
                  "Cannot return null from a non-@Nullable @Provides method");
      } catch (Throwable ex) {
          // The exception is logged with its join point and then rethrown unchanged.
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart getJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory.java", McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory", "", "", "", "io.reactivex.Observable"), 21);

        // Written before the field's declaration below, which is valid because that declaration
        // has no initializer to overwrite the value.
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public static Factory<Observable<McyPacServiceModel>> create(
      McyVOVServiceModule module) {
      // create is static, so there is no executing object or target; the module is the only
      // argument recorded.
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(createJoinPoint, (Object) null, (Object) null, module);
      try {
          return new McyVOVServiceModule_ProvidesMcyPacServiceModeObservableFactory(module);
      } catch (Throwable ex) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart createJoinPoint;
}
