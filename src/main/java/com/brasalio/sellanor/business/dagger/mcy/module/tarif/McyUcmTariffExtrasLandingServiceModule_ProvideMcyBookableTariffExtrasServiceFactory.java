/*
 * Factory that gives a component the bookable tariff extras service from
 * McyUcmTariffExtrasLandingServiceModule. get() and the static provideInstance both lead to the
 * proxy method. That method calls provideMcyBookableTariffExtrasService on the module and rejects
 * a null result. Static callers can use provideInstance or the proxy directly without creating a
 * factory.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUcmTariffExtrasLandingServiceModule_ProvideMcyBookableTariffExtrasServiceFactory implements Factory<McyBookableTariffExtrasService> {
  /**
   * Module whose provider runs on every get(). The factory holds no service, so each call returns
   * whatever the module builds at that point.
   */
  private final McyUcmTariffExtrasLandingServiceModule module;

  public McyUcmTariffExtrasLandingServiceModule_ProvideMcyBookableTariffExtrasServiceFactory(
      McyUcmTariffExtrasLandingServiceModule module) {
    this.module = module;
  }

  @Override
  public McyBookableTariffExtrasService get() {
    return provideInstance(module);
  }

  public static McyBookableTariffExtrasService provideInstance(
      McyUcmTariffExtrasLandingServiceModule module) {
    return proxyProvideMcyBookableTariffExtrasService(module);
  }

  public static McyUcmTariffExtrasLandingServiceModule_ProvideMcyBookableTariffExtrasServiceFactory create(
      McyUcmTariffExtrasLandingServiceModule module) {
    // Stores the module without a null check. A null module would fail only once get() is called.
    return new McyUcmTariffExtrasLandingServiceModule_ProvideMcyBookableTariffExtrasServiceFactory(module);
  }

  public static McyBookableTariffExtrasService proxyProvideMcyBookableTariffExtrasService(
      McyUcmTariffExtrasLandingServiceModule instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideMcyBookableTariffExtrasService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
