/*
 * Supplies an Observable of MvfNilSubscriberDetailsModel to the dependency graph by calling
 * providesMvfQuickCheckModelObservable on a held MvfVOVServiceModule on every get. The constructor
 * or static create stores the module once. get passes the result through
 * Preconditions.checkNotNull, so a null from the module becomes a NullPointerException with the
 * given message. Both get and create record an AspectJ join point, log any Throwable through the
 * ExceptionHandler aspect and rethrow it unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory
    implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  /**
   * Held module. get calls back into it every time, so each injection receives whatever Observable
   * the module builds at that moment.
   */
  private final MvfVOVServiceModule module;

  public MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory(MvfVOVServiceModule module) {
    this.module = module;
  }

    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory.java", MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "module", "", "dagger.internal.Factory"), 28);
    }
    @Override
    public Observable<MvfNilSubscriberDetailsModel> get() {
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint0, this, this);
        try {
            return
                Preconditions.checkNotNull(
                    module.providesMvfQuickCheckModelObservable(),
                    "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            // Rethrowing a Throwable compiles without a throws clause because the try block can
            // only throw unchecked exceptions. As a result, get keeps its Provider signature.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

  public static Factory<Observable<MvfNilSubscriberDetailsModel>> create(MvfVOVServiceModule module) {
      JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint1, null,null,module);

      try {
          return new MvfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory(module);
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }
}
