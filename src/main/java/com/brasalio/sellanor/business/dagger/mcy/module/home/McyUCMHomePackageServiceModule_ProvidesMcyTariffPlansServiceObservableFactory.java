/*
 * Wraps the module's tariff-plans provider in a Factory so Dagger can obtain McyTariffPlansService
 * on demand. get() goes through provideInstance to proxyProvidesMcyTariffPlansServiceObservable,
 * which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUCMHomePackageServiceModule_ProvidesMcyTariffPlansServiceObservableFactory implements Factory<McyTariffPlansService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final McyUCMHomePackageServiceModule module;

  public McyUCMHomePackageServiceModule_ProvidesMcyTariffPlansServiceObservableFactory(
      McyUCMHomePackageServiceModule module) {
    this.module = module;
  }

  @Override
  public McyTariffPlansService get() {
    return provideInstance(module);
  }

  public static McyTariffPlansService provideInstance(McyUCMHomePackageServiceModule module) {
    return proxyProvidesMcyTariffPlansServiceObservable(module);
  }

  public static McyUCMHomePackageServiceModule_ProvidesMcyTariffPlansServiceObservableFactory create(
      McyUCMHomePackageServiceModule module) {
    return new McyUCMHomePackageServiceModule_ProvidesMcyTariffPlansServiceObservableFactory(module);
  }

  public static McyTariffPlansService proxyProvidesMcyTariffPlansServiceObservable(
      McyUCMHomePackageServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcyTariffPlansServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
