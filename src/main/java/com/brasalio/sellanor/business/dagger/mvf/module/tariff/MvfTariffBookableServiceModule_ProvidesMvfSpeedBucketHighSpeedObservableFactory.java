/*
 * Turns MvfTariffBookableServiceModule's high-speed speed-bucket provider into a Dagger Factory.
 * The call path is get(), then provideInstance, then
 * proxyProvidesMvfSpeedBucketHighSpeedObservable, which invokes
 * providesMvfSpeedBucketHighSpeedObservable on the held module. The static create and proxy
 * methods allow use without holding a factory reference, or with a different module instance.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookableServiceModule_ProvidesMvfSpeedBucketHighSpeedObservableFactory
    implements Factory<Observable<MvfSpeedBucketHighSpeedModel>> {
  /**
   * Set once by the constructor and read on every get().
   */
  private final MvfTariffBookableServiceModule module;

  public MvfTariffBookableServiceModule_ProvidesMvfSpeedBucketHighSpeedObservableFactory(
      MvfTariffBookableServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfSpeedBucketHighSpeedModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfSpeedBucketHighSpeedModel> provideInstance(
      MvfTariffBookableServiceModule module) {
    return proxyProvidesMvfSpeedBucketHighSpeedObservable(module);
  }

  public static MvfTariffBookableServiceModule_ProvidesMvfSpeedBucketHighSpeedObservableFactory
      create(MvfTariffBookableServiceModule module) {
    return new MvfTariffBookableServiceModule_ProvidesMvfSpeedBucketHighSpeedObservableFactory(
        module);
  }

  public static Observable<MvfSpeedBucketHighSpeedModel>
      proxyProvidesMvfSpeedBucketHighSpeedObservable(MvfTariffBookableServiceModule instance) {
    // Fails fast with this message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.providesMvfSpeedBucketHighSpeedObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
