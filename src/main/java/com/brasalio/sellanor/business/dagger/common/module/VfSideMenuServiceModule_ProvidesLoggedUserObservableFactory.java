/*
 * Supplies the logged-in user observable to the dependency graph by delegating to a
 * VfSideMenuServiceModule. create binds a new factory to the given module; get then calls
 * providesLoggedUserObservable on it each time and fails with a NullPointerException if the result
 * is null. Both methods wrap their work in a join point built from static parts set at class load,
 * log any throwable through the ExceptionHandler aspect, and rethrow it.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory implements Factory<Observable<VfLoggedUserModel>> {
  /**
   * The module providing the observable; it stays the same for the factory's whole life.
   */
  private final VfSideMenuServiceModule module;

  public VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory(
      VfSideMenuServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfLoggedUserModel> get() {
      // Captures this factory as both this and target, so a logged failure names the instance that
      // raised it.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0,this,this);
      try {
          // Guards against a null observable, since consumers of this binding expect a value.
          return Preconditions.checkNotNull(
                  module.providesLoggedUserObservable(), "Cannot return null from a non-@Nullable @Provides method");
      }
      catch(Throwable t) {
          ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
          // The throwable goes back to the caller unchanged once it has been logged.
          throw t;
      }
  }

  public static Factory<Observable<VfLoggedUserModel>> create(VfSideMenuServiceModule module) {
      // With no instance in a static call, the join point holds only the module argument.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1,null,null, module);
      try {
          return new VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory(module);
      }
      catch(Throwable t) {
          ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, t);
          throw t;
      }
  }

  private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
  private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

  static {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory.java", VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule", "module", "", "dagger.internal.Factory"), 27);
  }
}
