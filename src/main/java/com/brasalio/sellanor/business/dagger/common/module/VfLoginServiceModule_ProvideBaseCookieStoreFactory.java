/*
 * Exposes VfLoginServiceModule's BaseCookieStore provider as a Dagger Factory; get() passes
 * through provideInstance to the proxy, which calls provideBaseCookieStore and throws a
 * NullPointerException with a fixed message if it yields null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.utils.storage.BaseCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfLoginServiceModule_ProvideBaseCookieStoreFactory implements Factory<BaseCookieStore> {
  private final VfLoginServiceModule module;

  public VfLoginServiceModule_ProvideBaseCookieStoreFactory(VfLoginServiceModule module) {
    this.module = module;
  }

  @Override
  public BaseCookieStore get() {
    return provideInstance(module);
  }

  public static BaseCookieStore provideInstance(VfLoginServiceModule module) {
    return proxyProvideBaseCookieStore(module);
  }

  public static VfLoginServiceModule_ProvideBaseCookieStoreFactory create(
      VfLoginServiceModule module) {
    return new VfLoginServiceModule_ProvideBaseCookieStoreFactory(module);
  }

  public static BaseCookieStore proxyProvideBaseCookieStore(VfLoginServiceModule instance) {
    // The store comes from CookieStoreProvider.Companion.getBaseCookieStore(), so whether repeated
    // get() calls share one store depends on that provider.
    return Preconditions.checkNotNull(instance.provideBaseCookieStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
