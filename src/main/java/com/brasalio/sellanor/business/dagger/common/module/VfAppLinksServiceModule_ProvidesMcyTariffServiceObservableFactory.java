/*
 * Factory for the Observable<McyTariffLandingViewModel> binding of VfAppLinksServiceModule. get
 * forwards to provideInstance and then to the proxy, which invokes the module's provider on each
 * call, so no observable is cached between requests. The static create builds the factory around a
 * fixed module.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfAppLinksServiceModule_ProvidesMcyTariffServiceObservableFactory implements Factory<Observable<McyTariffLandingViewModel>> {
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvidesMcyTariffServiceObservableFactory(
      VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McyTariffLandingViewModel> get() {
    return provideInstance(module);
  }

  public static Observable<McyTariffLandingViewModel> provideInstance(VfAppLinksServiceModule module) {
    return proxyProvidesMcyTariffServiceObservable(module);
  }

  public static VfAppLinksServiceModule_ProvidesMcyTariffServiceObservableFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvidesMcyTariffServiceObservableFactory(module);
  }

  public static Observable<McyTariffLandingViewModel> proxyProvidesMcyTariffServiceObservable(
      VfAppLinksServiceModule instance) {
    // Rejects a null result with a NullPointerException and this message rather than passing null
    // to the consumer.
    return Preconditions.checkNotNull(
        instance.providesMcyTariffServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
