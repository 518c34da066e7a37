/*
 * Adapts the module's AccountLevelHashingService provider method to Dagger's Factory interface:
 * get() passes the held module to provideInstance, which forwards to the proxy method that calls
 * the module and rejects a null result. No result is cached, so each get() call runs the module
 * method again.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfIdentityUserServiceModule_ProvidesDSLGetUserUMIDServiceFactory implements Factory<AccountLevelHashingService> {
  /**
   * The module whose method supplies every instance; set once in the constructor.
   */
  private final VfIdentityUserServiceModule module;

  public VfIdentityUserServiceModule_ProvidesDSLGetUserUMIDServiceFactory(VfIdentityUserServiceModule module) {
    this.module = module;
  }

  @Override
  public AccountLevelHashingService get() {
    return provideInstance(module);
  }

  public static AccountLevelHashingService provideInstance(VfIdentityUserServiceModule module) {
    return proxyProvidesDSLGetUserUMIDService(module);
  }

  public static VfIdentityUserServiceModule_ProvidesDSLGetUserUMIDServiceFactory create(VfIdentityUserServiceModule module) {
    return new VfIdentityUserServiceModule_ProvidesDSLGetUserUMIDServiceFactory(module);
  }

  public static AccountLevelHashingService proxyProvidesDSLGetUserUMIDService(VfIdentityUserServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesDSLGetUserUMIDService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
