/*
 * Dagger factory that produces the booked-packages observable by calling
 * McyFilterServiceModule.providesBookedPackagesModel. A null result is rejected through Dagger's
 * Preconditions, which throws a NullPointerException carrying the given message. Instances are
 * bound to one module, either directly or through the static create method. Both get and create
 * wrap their work in an AspectJ join point, so any Throwable is logged through ExceptionHandler
 * and then rethrown.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class McyFilterServiceModule_ProvidesBookedPackagesModelFactory
        implements Factory<Observable<McyBookedPackagesServiceModel>> {
  /**
   * Held for the factory's lifetime and asked again on every get, so each get reaches a freshly
   * built component.
   */
  private final McyFilterServiceModule module;

  public McyFilterServiceModule_ProvidesBookedPackagesModelFactory(
      McyFilterServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McyBookedPackagesServiceModel> get() {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this);
      try {
          // A null from the module becomes a NullPointerException here instead of entering the
          // object graph.
          return Preconditions.checkNotNull(
                  module.providesBookedPackagesModel(),
                  "Cannot return null from a non-@Nullable @Provides method");
      } catch (Throwable ex) {
          // Logging happens before the rethrow, so the original exception type reaches whoever
          // requested the dependency.
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart getJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyFilterServiceModule_ProvidesBookedPackagesModelFactory.java", McyFilterServiceModule_ProvidesBookedPackagesModelFactory.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule_ProvidesBookedPackagesModelFactory", "", "", "", "io.reactivex.Observable"), 20);

        // Assigning createJoinPoint here is legal although the field is declared further down;
        // that declaration has no initializer, so it keeps this value, whereas adding one would
        // overwrite it.
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule_ProvidesBookedPackagesModelFactory", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public static Factory<Observable<McyBookedPackagesServiceModel>> create(
      McyFilterServiceModule module) {
      // create is static, so the join point has no executing object or target and records the
      // module as its only argument.
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(createJoinPoint, (Object) null, (Object) null, module);
      try {
          return new McyFilterServiceModule_ProvidesBookedPackagesModelFactory(module);
      } catch (Throwable ex) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart createJoinPoint;
}
