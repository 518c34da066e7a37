package com.brasalio.sellanor.business.dagger.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesContextFactory implements Factory<Context> {
  private final BaseModule module;

  public BaseModule_ProvidesContextFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(BaseModule module) {
    return proxyProvidesContext(module);
  }

  public static BaseModule_ProvidesContextFactory create(BaseModule module) {
    return new BaseModule_ProvidesContextFactory(module);
  }

  public static Context proxyProvidesContext(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
