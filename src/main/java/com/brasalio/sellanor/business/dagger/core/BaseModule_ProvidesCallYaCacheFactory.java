package com.brasalio.sellanor.business.dagger.core;

import com.brasalio.sellanor.utils.storage.BaseCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesCallYaCacheFactory implements Factory<BaseCacheManager> {
  private final BaseModule module;

  public BaseModule_ProvidesCallYaCacheFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public BaseCacheManager get() {
    return provideInstance(module);
  }

  public static BaseCacheManager provideInstance(BaseModule module) {
    return proxyProvidesCallYaCache(module);
  }

  public static BaseModule_ProvidesCallYaCacheFactory create(BaseModule module) {
    return new BaseModule_ProvidesCallYaCacheFactory(module);
  }

  public static BaseCacheManager proxyProvidesCallYaCache(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCallYaCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
