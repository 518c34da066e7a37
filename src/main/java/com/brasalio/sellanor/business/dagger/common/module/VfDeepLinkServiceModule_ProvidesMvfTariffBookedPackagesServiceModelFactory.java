/*
 * Exposes VfDeepLinkServiceModule.providesMvfTariffBookedPackagesServiceModel as a Factory of the
 * MvfTariffBookedServiceModel Observable. get, provideInstance and the proxy form one chain that
 * ends in the module call. There a new booked packages component is built with a module
 * constructed with false, and its service's getObservable is called with false. No Observable is
 * reused between calls.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfDeepLinkServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory implements Factory<Observable<MvfTariffBookedServiceModel>> {
  private final VfDeepLinkServiceModule module;

  public VfDeepLinkServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory(
      VfDeepLinkServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffBookedServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffBookedServiceModel> provideInstance(
      VfDeepLinkServiceModule module) {
    return proxyProvidesMvfTariffBookedPackagesServiceModel(module);
  }

  public static VfDeepLinkServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory create(
      VfDeepLinkServiceModule module) {
    return new VfDeepLinkServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory(module);
  }

  public static Observable<MvfTariffBookedServiceModel> proxyProvidesMvfTariffBookedPackagesServiceModel(
      VfDeepLinkServiceModule instance) {
    // A null module result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMvfTariffBookedPackagesServiceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
