/*
 * Wraps the module's subscriber-service provider in a Factory so Dagger can obtain
 * McySubscriberService on demand. get() goes through provideInstance to
 * proxyProvidesMcySubscriberService, which calls the module method and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.mcy.home.service.McySubscriberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McyPontisServiceModule_ProvidesMcySubscriberServiceFactory implements Factory<McySubscriberService> {
  /**
   * The module whose provider method runs on every get(); the factory caches no service itself.
   */
  private final McyPontisServiceModule module;

  public McyPontisServiceModule_ProvidesMcySubscriberServiceFactory(McyPontisServiceModule module) {
    this.module = module;
  }

  @Override
  public McySubscriberService get() {
    return provideInstance(module);
  }

  public static McySubscriberService provideInstance(McyPontisServiceModule module) {
    return proxyProvidesMcySubscriberService(module);
  }

  public static McyPontisServiceModule_ProvidesMcySubscriberServiceFactory create(
      McyPontisServiceModule module) {
    return new McyPontisServiceModule_ProvidesMcySubscriberServiceFactory(module);
  }

  public static McySubscriberService proxyProvidesMcySubscriberService(
      McyPontisServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesMcySubscriberService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
