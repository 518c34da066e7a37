/*
 * Supplies the location observable to the dependency graph by calling
 * providesLocationServiceObservable on one VfSideMenuServiceModule. create wraps a module in a new
 * factory, and get delegates to it on every call, so each request reaches the module again. A null
 * result is rejected with a NullPointerException, and any throwable from either method is logged
 * through the ExceptionHandler aspect with a join point and then rethrown.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory implements Factory<Observable<VfLocationServiceModel>> {
  /**
   * Set once in the constructor; get relies on it for every observable it returns.
   */
  private final VfSideMenuServiceModule module;

  public VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory(
      VfSideMenuServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfLocationServiceModel> get() {
      // Built on each get call, so the handler can tell which factory instance failed.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0,this,this);
      try {
          // The provider method is not marked nullable, so a null here is a failure rather than a
          // value to pass on.
          return Preconditions.checkNotNull(
                  module.providesLocationServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
      }
      catch(Throwable t) {
          ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
          // Rethrowing after logging keeps the original exception type visible to the caller.
          throw t;
      }
  }

  public static Factory<Observable<VfLocationServiceModel>> create(VfSideMenuServiceModule module) {
      // Being static, create has no this or target, so both are null and the module argument is
      // recorded instead.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1,null,null, module);
      try {
          return new VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory(module);
      }
      catch(Throwable t) {
          ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
          throw t;
      }
  }

  private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
  private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

  static {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory.java", VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule", "module", "", "dagger.internal.Factory"), 27);
  }
}
