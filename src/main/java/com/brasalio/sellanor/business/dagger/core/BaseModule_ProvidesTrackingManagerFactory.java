package com.brasalio.sellanor.business.dagger.core;

import com.brasalio.sellanor.utils.tracking.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesTrackingManagerFactory implements Factory<TrackingManager> {
  private final BaseModule module;

  public BaseModule_ProvidesTrackingManagerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public TrackingManager get() {
    return provideInstance(module);
  }

  public static TrackingManager provideInstance(BaseModule module) {
    return proxyProvidesTrackingManager(module);
  }

  public static BaseModule_ProvidesTrackingManagerFactory create(BaseModule module) {
    return new BaseModule_ProvidesTrackingManagerFactory(module);
  }

  public static TrackingManager proxyProvidesTrackingManager(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTrackingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
