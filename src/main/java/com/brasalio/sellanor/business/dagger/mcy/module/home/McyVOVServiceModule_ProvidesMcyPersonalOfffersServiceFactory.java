/*
 * Dagger factory that returns McyPontisService by calling
 * McyVOVServiceModule.providesMcyPersonalOfffersService on every get. Dagger's Preconditions
 * guards the result, throwing a NullPointerException with the given message when the module
 * returns null. The static create method binds a new factory to a module. Both get and create
 * execute inside an AspectJ join point, and any Throwable is handed to ExceptionHandler for
 * logging and then rethrown.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;

public final class McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory
        implements Factory<McyPontisService> {
  /**
   * Held for the factory's lifetime; each get calls it again and gets a service from a freshly
   * built component.
   */
  private final McyVOVServiceModule module;

  public McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory(
      McyVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public McyPontisService get() {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this);
      try {
          // Null is rejected here so the dependency graph never holds a missing service.
          return Preconditions.checkNotNull(
                  module.providesMcyPersonalOfffersService(),
                  "Cannot return null from a non-@Nullable @Provides method");
      } catch (Throwable ex) {
          // Rethrowing after the log call lets the original failure reach the requester.
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart getJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory.java", McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyPontisService"), 19);

        // Assigned ahead of its declaration below; no initializer there, so this value is kept.
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "module", "", "dagger.internal.Factory"), 25);
    }

    public static Factory<McyPontisService> create(
      McyVOVServiceModule module) {
      // Static method, so the executing object and target are null and the module is recorded as
      // the only argument.
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(createJoinPoint, (Object) null, (Object) null, module);
      try {
          return new McyVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory(module);
      } catch (Throwable ex) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, ex);
          throw ex;
      }
  }

    private static JoinPoint.StaticPart createJoinPoint;
}
