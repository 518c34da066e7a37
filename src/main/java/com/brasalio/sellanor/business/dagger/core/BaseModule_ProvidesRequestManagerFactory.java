package com.brasalio.sellanor.business.dagger.core;

import com.brasalio.sellanor.network.MCareBaseRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesRequestManagerFactory implements Factory<MCareBaseRequestManager> {
  private final BaseModule module;

  public BaseModule_ProvidesRequestManagerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public MCareBaseRequestManager get() {
    return provideInstance(module);
  }

  public static MCareBaseRequestManager provideInstance(BaseModule module) {
    return proxyProvidesRequestManager(module);
  }

  public static BaseModule_ProvidesRequestManagerFactory create(BaseModule module) {
    return new BaseModule_ProvidesRequestManagerFactory(module);
  }

  public static MCareBaseRequestManager proxyProvidesRequestManager(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRequestManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
