/*
 * Wraps the module's unbilled-usage provider in a Factory so Dagger can obtain
 * McyUnbilledUsageService on demand. get() goes through provideInstance to
 * proxyProvidesMcyUCMHomePackageServiceObservable, which calls the module method and rejects a
 * null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyUCMHomePackageServiceModule_ProvidesMcyUCMHomePackageServiceObservableFactory implements Factory<McyUnbilledUsageService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final McyUCMHomePackageServiceModule module;

  public McyUCMHomePackageServiceModule_ProvidesMcyUCMHomePackageServiceObservableFactory(
      McyUCMHomePackageServiceModule module) {
    this.module = module;
  }

  @Override
  public McyUnbilledUsageService get() {
    return provideInstance(module);
  }

  public static McyUnbilledUsageService provideInstance(McyUCMHomePackageServiceModule module) {
    return proxyProvidesMcyUCMHomePackageServiceObservable(module);
  }

  public static McyUCMHomePackageServiceModule_ProvidesMcyUCMHomePackageServiceObservableFactory create(
      McyUCMHomePackageServiceModule module) {
    return new McyUCMHomePackageServiceModule_ProvidesMcyUCMHomePackageServiceObservableFactory(module);
  }

  public static McyUnbilledUsageService proxyProvidesMcyUCMHomePackageServiceObservable(
      McyUCMHomePackageServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcyUCMHomePackageServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
