/*
 * Supplies the booked-packages service to the dependency graph by delegating to a
 * VfHomeServiceModule instance and rejecting a null result. create binds a factory to one module,
 * and every later get call asks that module again, so this class keeps no service instance of its
 * own. Both methods build a join point from static parts prepared once in the static initializer,
 * log any throwable through the shared ExceptionHandler aspect, and rethrow it.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory implements Factory<MvfBookedPackagesService> {
  /**
   * The module every get call delegates to; it is fixed at construction and never replaced.
   */
  private final VfHomeServiceModule module;

  public VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory(VfHomeServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfBookedPackagesService get() {
      // The join point is built before the delegation so the handler can report which method
      // failed and on which instance.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0,this,this);
      try {
          // A null from the module becomes a NullPointerException carrying this message, and that
          // exception also passes through the catch below.
          return Preconditions.checkNotNull(
                  module.provideMvfBookedPackagesService(), "Cannot return null from a non-@Nullable @Provides method");
      }
      catch(Throwable t) {
          ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
          // The throwable is rethrown unchanged after logging, so callers see the same failure as
          // without the handler.
          throw t;
      }
  }

  public static Factory<MvfBookedPackagesService> create(VfHomeServiceModule module) {
      // There is no instance yet, so this and target are null and the join point records only the
      // module argument.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1,null,null, module);
      try {
          return new VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory(module);
      }
      catch(Throwable t) {
          ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
          throw t;
      }
  }

  private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
  private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

  static {
      // Runs once at class load, before any get or create call can read the static parts.
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory.java", VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory", "", "", "", "com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService"), 19);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule_ProvideMvfBookedPackagesServiceFactory", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule", "module", "", "dagger.internal.Factory"), 25);
  }
}
