/*
 * Dagger Factory for the postpaid user consumption Observable; get() goes through provideInstance
 * and the proxy method to MvfHundredMBServiceModule.mvfPostpaidUserConsumptionModelObservable on
 * the stored module.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer;

import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfHundredMBServiceModule_MvfPostpaidUserConsumptionModelObservableFactory implements Factory<Observable<PostpaidUserConsumptionModel>> {
  private final MvfHundredMBServiceModule module;

  public MvfHundredMBServiceModule_MvfPostpaidUserConsumptionModelObservableFactory(
      MvfHundredMBServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<PostpaidUserConsumptionModel> get() {
    // Every get() calls through to the module anew, so each injection triggers a fresh component
    // and a fresh service Observable.
    return provideInstance(module);
  }

  public static Observable<PostpaidUserConsumptionModel> provideInstance(
      MvfHundredMBServiceModule module) {
    return proxyMvfPostpaidUserConsumptionModelObservable(module);
  }

  public static MvfHundredMBServiceModule_MvfPostpaidUserConsumptionModelObservableFactory create(
      MvfHundredMBServiceModule module) {
    return new MvfHundredMBServiceModule_MvfPostpaidUserConsumptionModelObservableFactory(module);
  }

  public static Observable<PostpaidUserConsumptionModel> proxyMvfPostpaidUserConsumptionModelObservable(
      MvfHundredMBServiceModule instance) {
    // A null return from the module is rejected here with a NullPointerException rather than being
    // handed to the injection site.
    return Preconditions.checkNotNull(instance.mvfPostpaidUserConsumptionModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
