/*
 * Wraps the module's tariff-extras provider in a Factory so Dagger can obtain
 * McyTariffExtrasService on demand. get() goes through provideInstance to
 * proxyProvidesMcyTariffExtrasServiceObservable, which calls the module method and rejects a null
 * result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUCMHomePackageServiceModule_ProvidesMcyTariffExtrasServiceObservableFactory implements Factory<McyTariffExtrasService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final McyUCMHomePackageServiceModule module;

  public McyUCMHomePackageServiceModule_ProvidesMcyTariffExtrasServiceObservableFactory(
      McyUCMHomePackageServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffExtrasService get() {
    return provideInstance(module);
  }

  public static McyTariffExtrasService provideInstance(McyUCMHomePackageServiceModule module) {
    return proxyProvidesMcyTariffExtrasServiceObservable(module);
  }

  public static McyUCMHomePackageServiceModule_ProvidesMcyTariffExtrasServiceObservableFactory create(
      McyUCMHomePackageServiceModule module) {
    return new McyUCMHomePackageServiceModule_ProvidesMcyTariffExtrasServiceObservableFactory(module);
  }

  public static McyTariffExtrasService proxyProvidesMcyTariffExtrasServiceObservable(
      McyUCMHomePackageServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcyTariffExtrasServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
