package com.brasalio.sellanor.business.dagger.core;

import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final BaseModule module;

  public BaseModule_ProvidesPreferencesManagerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideInstance(module);
  }

  public static SharedPreferencesManager provideInstance(BaseModule module) {
    return proxyProvidesPreferencesManager(module);
  }

  public static BaseModule_ProvidesPreferencesManagerFactory create(BaseModule module) {
    return new BaseModule_ProvidesPreferencesManagerFactory(module);
  }

  public static SharedPreferencesManager proxyProvidesPreferencesManager(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPreferencesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
