/*
 * Dagger factory that hands out Mcy4GSatisfactionService by calling
 * McyVOVServiceModule.providesMcy4GSatisfactionServiceService on every get. The result passes
 * through Dagger's Preconditions, so a null service fails immediately with a NullPointerException
 * and the given message. The static create method builds an instance bound to a module. Both get
 * and create run inside an AspectJ join point, and any Throwable is passed to ExceptionHandler for
 * logging before being rethrown.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory
        implements Factory<Mcy4GSatisfactionService> {
  /**
   * Kept for the factory's lifetime; every get delegates to it again, yielding a service from a
   * newly built component.
   */
  private final McyVOVServiceModule module;

  public McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory(
      McyVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public Mcy4GSatisfactionService get() {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this);
      try {
          // Rejects a null from the module so it cannot be injected.
          return Preconditions.checkNotNull(
                  module.providesMcy4GSatisfactionServiceService(),
                  "Cannot return null from a non-@Nullable @Provides method");
      } catch (Throwable ex) {
          // Logging comes first and the rethrow preserves the original exception for the caller.
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart getJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory.java", McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService"), 20);

        // Forward assignment to createJoinPoint is allowed here; since its declaration below has
        // no initializer, the value set here survives.
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "module", "", "dagger.internal.Factory"), 26);
    }

    public static Factory<Mcy4GSatisfactionService> create(
      McyVOVServiceModule module) {
      // Static context: the executing object and target are null and the module is recorded as the
      // single argument.
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(createJoinPoint, (Object) null, (Object) null, module);
      try {
          return new McyVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory(module);
      } catch (Throwable ex) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart createJoinPoint;
}
