package com.brasalio.sellanor.business.dagger.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseModule module;

  public BaseModule_ProvideGsonFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(BaseModule module) {
    return proxyProvideGson(module);
  }

  public static BaseModule_ProvideGsonFactory create(BaseModule module) {
    return new BaseModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
