/*
 * Dagger factory that yields McyUCMHomePackageService by delegating to
 * McyFilterServiceModule.providesMcyUCMHomePackageService on each get. The result must be
 * non-null; otherwise Dagger's Preconditions throws a NullPointerException with the message shown.
 * The static create method builds an instance tied to the given module. Both entry points surround
 * their body with an AspectJ join point, and anything thrown is first logged through
 * ExceptionHandler and then rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory
        implements Factory<McyUCMHomePackageService> {
  /**
   * The module whose provider method is invoked on every get; nothing is cached, so repeated gets
   * build repeated components.
   */
  private final McyFilterServiceModule module;

  public McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory(
      McyFilterServiceModule module) {
    this.module = module;
  }

  @Override
  public McyUCMHomePackageService get() {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this);
      try {
          // The non-null check turns a null service into an immediate NullPointerException at
          // injection time.
          return Preconditions.checkNotNull(
                  module.providesMcyUCMHomePackageService(),
                  "Cannot return null from a non-@Nullable @Provides method");
      } catch (Throwable ex) {
          // Rethrowing after logging keeps the failure visible to the caller rather than
          // swallowing it.
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart getJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory.java", McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService"), 20);

        // Set before its declaration below; this works because the later field declaration carries
        // no initializer that would reset it.
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule", "module", "", "dagger.internal.Factory"), 26);
    }

    public static Factory<McyUCMHomePackageService> create(
      McyFilterServiceModule module) {
      // No instance exists yet in this static method, so the executing object and target are null
      // and the module is the recorded argument.
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(createJoinPoint, (Object) null, (Object) null, module);
      try {
          return new McyFilterServiceModule_ProvidesMcyUCMHomePackageServiceFactory(module);
      } catch (Throwable ex) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart createJoinPoint;
}
