/*
 * Adapts MnpValidationServiceModule.providesTariffExtrasAdjustmentPostService to Dagger's Factory
 * interface. get() delegates to provideInstance, which delegates to the static proxy. On every
 * request the proxy invokes the module, which creates a new tariff component, and it requires a
 * non-null service.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MnpValidationServiceModule_ProvidesTariffExtrasAdjustmentPostServiceFactory implements Factory<MvfTariffExtrasAdjustmentService> {
  private final MnpValidationServiceModule module;

  public MnpValidationServiceModule_ProvidesTariffExtrasAdjustmentPostServiceFactory(
      MnpValidationServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfTariffExtrasAdjustmentService get() {
    return provideInstance(module);
  }

  public static MvfTariffExtrasAdjustmentService provideInstance(
      MnpValidationServiceModule module) {
    return proxyProvidesTariffExtrasAdjustmentPostService(module);
  }

  public static MnpValidationServiceModule_ProvidesTariffExtrasAdjustmentPostServiceFactory create(
      MnpValidationServiceModule module) {
    return new MnpValidationServiceModule_ProvidesTariffExtrasAdjustmentPostServiceFactory(module);
  }

  public static MvfTariffExtrasAdjustmentService proxyProvidesTariffExtrasAdjustmentPostService(
      MnpValidationServiceModule instance) {
    // A null service from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesTariffExtrasAdjustmentPostService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
