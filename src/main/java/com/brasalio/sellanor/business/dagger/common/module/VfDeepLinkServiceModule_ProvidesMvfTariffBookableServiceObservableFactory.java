/*
 * Exposes VfDeepLinkServiceModule.providesMvfTariffBookableServiceObservable as a Factory of the
 * MvfTariffBookableServiceModel Observable. Every get goes through provideInstance to the proxy.
 * Each time, the module builds a new bookable packages component with an
 * MvfTariffBookablePackagesServiceModule constructed with false. The factory keeps only the module
 * reference and holds no result between calls.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfDeepLinkServiceModule_ProvidesMvfTariffBookableServiceObservableFactory implements Factory<Observable<MvfTariffBookableServiceModel>> {
  private final VfDeepLinkServiceModule module;

  public VfDeepLinkServiceModule_ProvidesMvfTariffBookableServiceObservableFactory(
      VfDeepLinkServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffBookableServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffBookableServiceModel> provideInstance(
      VfDeepLinkServiceModule module) {
    return proxyProvidesMvfTariffBookableServiceObservable(module);
  }

  public static VfDeepLinkServiceModule_ProvidesMvfTariffBookableServiceObservableFactory create(
      VfDeepLinkServiceModule module) {
    return new VfDeepLinkServiceModule_ProvidesMvfTariffBookableServiceObservableFactory(module);
  }

  public static Observable<MvfTariffBookableServiceModel> proxyProvidesMvfTariffBookableServiceObservable(
      VfDeepLinkServiceModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesMvfTariffBookableServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
