/*
 * Supplies the voucher redeem campaign Observable to the dependency graph by calling
 * providesVfVoucherRedeemModelObservable on a held MvfVOVServiceModule whenever get runs. The
 * constructor or static create binds the module once. get rejects a null result with a
 * NullPointerException through Preconditions.checkNotNull. Both methods create an AspectJ join
 * point up front. Any Throwable is passed with it to the ExceptionHandler aspect and then rethrown
 * unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory
    implements Factory<Observable<VfTargetCampaign>> {
  /**
   * Module reference set by the constructor and read by get. It is final, so a factory always
   * delegates to the module it was built with.
   */
  private final MvfVOVServiceModule module;

  public MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory(
      MvfVOVServiceModule module) {
    this.module = module;
  }

    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory.java", MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }
    @Override
    public Observable<VfTargetCampaign> get() {
        // Created on each call. It identifies this execution to the ExceptionHandler aspect if
        // anything inside the try fails.
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint0, this, this);
        try {
            return
                Preconditions.checkNotNull(
                    module.providesVfVoucherRedeemModelObservable(),
                    "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

  public static Factory<Observable<VfTargetCampaign>> create(MvfVOVServiceModule module) {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint1, null,null,module);

      try {
          return new MvfVOVServiceModule_ProvidesVfVoucherRedeemModelObservableFactory(module);
      } catch (Throwable e) {
          // Same log-then-rethrow pattern as get. A failure while constructing the factory still
          // reaches the caller of create.
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }
}
