/*
 * Exposes VfDeepLinkServiceModule.providesMcyTariffServiceObservable as a Factory of the
 * McyTariffLandingViewModel Observable. The static provideInstance and proxy let callers without a
 * factory instance reach the same module call that get makes. Nothing is cached, so each get
 * produces a new DaggerMcyTariffMainServiceComponent in the module.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfDeepLinkServiceModule_ProvidesMcyTariffServiceObservableFactory implements Factory<Observable<McyTariffLandingViewModel>> {
  private final VfDeepLinkServiceModule module;

  public VfDeepLinkServiceModule_ProvidesMcyTariffServiceObservableFactory(
      VfDeepLinkServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McyTariffLandingViewModel> get() {
    return provideInstance(module);
  }

  public static Observable<McyTariffLandingViewModel> provideInstance(VfDeepLinkServiceModule module) {
    return proxyProvidesMcyTariffServiceObservable(module);
  }

  public static VfDeepLinkServiceModule_ProvidesMcyTariffServiceObservableFactory create(
      VfDeepLinkServiceModule module) {
    return new VfDeepLinkServiceModule_ProvidesMcyTariffServiceObservableFactory(module);
  }

  public static Observable<McyTariffLandingViewModel> proxyProvidesMcyTariffServiceObservable(
      VfDeepLinkServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.providesMcyTariffServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
