/*
 * Supplies the new contract campaign Observable to the dependency graph by calling
 * providesMvfNewContractVvlObservable on a held MvfVOVServiceModule each time get runs. The
 * constructor or static create binds the module once. get rejects a null result through
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the given message. Both
 * methods wrap their work in an AspectJ join point. On any Throwable they log it through the
 * ExceptionHandler aspect before rethrowing it.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory
    implements Factory<Observable<VfTargetCampaign>> {
  private final MvfVOVServiceModule module;

  public MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory(MvfVOVServiceModule module) {
    this.module = module;
  }

    /**
     * Descriptors for get (joinPoint0) and create (joinPoint1). The modifier strings "1" and "9"
     * match the public and public-static bit values of java.lang.reflect.Modifier.
     */
    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory.java", MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }
    @Override
    public Observable<VfTargetCampaign> get() {
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint0, this, this);
        try {
            return
                Preconditions.checkNotNull(
                    module.providesMvfNewContractVvlObservable(),
                    "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

  public static Factory<Observable<VfTargetCampaign>> create(MvfVOVServiceModule module) {
      // A static method has no this or target, so both are null. The module argument is recorded
      // as the join point's argument.
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint1, null,null,module);

      try {
          return new MvfVOVServiceModule_ProvidesMvfNewContractVvlObservableFactory(module);
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }
}
