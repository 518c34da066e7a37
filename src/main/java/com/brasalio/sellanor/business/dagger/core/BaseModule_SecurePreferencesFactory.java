/*
 * Wraps BaseModule.securePreferences() as a factory, so each get() yields the new
 * SecurePreferences that method builds, after a null check.
 */
package com.brasalio.sellanor.business.dagger.core;

import com.brasalio.sellanor.utils.storage.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_SecurePreferencesFactory implements Factory<SecurePreferences> {
  private final BaseModule module;

  public BaseModule_SecurePreferencesFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public SecurePreferences get() {
    return provideInstance(module);
  }

  public static SecurePreferences provideInstance(BaseModule module) {
    return proxySecurePreferences(module);
  }

  public static BaseModule_SecurePreferencesFactory create(BaseModule module) {
    return new BaseModule_SecurePreferencesFactory(module);
  }

  public static SecurePreferences proxySecurePreferences(BaseModule instance) {
    // The module method reads its Context through providesContext(), not through this factory or
    // the graph.
    return Preconditions.checkNotNull(
        instance.securePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
