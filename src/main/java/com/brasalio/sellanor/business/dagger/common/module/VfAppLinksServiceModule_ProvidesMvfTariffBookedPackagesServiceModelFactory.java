/*
 * Supplies an Observable of MvfTariffBookedServiceModel by calling
 * providesMvfTariffBookedPackagesServiceModel on a held VfAppLinksServiceModule. A call to get
 * passes to provideInstance and then to the proxy method. The proxy is the only place that calls
 * the module and checks its result for null. No result is cached, so each get asks the module
 * again.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfAppLinksServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory implements Factory<Observable<MvfTariffBookedServiceModel>> {
  /**
   * Set at construction and never replaced; every get call reads it.
   */
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory(VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffBookedServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffBookedServiceModel> provideInstance(VfAppLinksServiceModule module) {
    return proxyProvidesMvfTariffBookedPackagesServiceModel(module);
  }

  public static VfAppLinksServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory(module);
  }

  public static Observable<MvfTariffBookedServiceModel> proxyProvidesMvfTariffBookedPackagesServiceModel(
      VfAppLinksServiceModule instance) {
    // A null return from the module throws a NullPointerException with this message, so a null
    // Observable never reaches the consumer.
    return Preconditions.checkNotNull(instance.providesMvfTariffBookedPackagesServiceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
