/*
 * Adapts MvfSpeedBucketModule's tariff provider to Dagger's Factory interface. Calls run from
 * get() to provideInstance to proxyProvidesMvfMyTariffService, which invokes
 * providesMvfMyTariffService on the module held since construction. Nothing is cached, so each
 * get() makes a fresh module call and, through it, creates a new tariff component.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfSpeedBucketModule_ProvidesMvfMyTariffServiceFactory
    implements Factory<Observable<MvfTariffModel>> {
  private final MvfSpeedBucketModule module;

  public MvfSpeedBucketModule_ProvidesMvfMyTariffServiceFactory(MvfSpeedBucketModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffModel> provideInstance(MvfSpeedBucketModule module) {
    return proxyProvidesMvfMyTariffService(module);
  }

  public static MvfSpeedBucketModule_ProvidesMvfMyTariffServiceFactory create(
      MvfSpeedBucketModule module) {
    return new MvfSpeedBucketModule_ProvidesMvfMyTariffServiceFactory(module);
  }

  public static Observable<MvfTariffModel> proxyProvidesMvfMyTariffService(
      MvfSpeedBucketModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of passing null into the graph.
    return Preconditions.checkNotNull(
        instance.providesMvfMyTariffService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
