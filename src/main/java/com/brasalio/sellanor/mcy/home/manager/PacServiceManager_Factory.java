/*
 * Supplies PacServiceManager to Dagger. The manager has no dependencies, so create returns one
 * shared INSTANCE, while get and provideInstance each build a new manager.
 */
package com.brasalio.sellanor.mcy.home.manager;

import dagger.internal.Factory;

public final class PacServiceManager_Factory implements Factory<PacServiceManager> {
  private static final PacServiceManager_Factory INSTANCE = new PacServiceManager_Factory();

  @Override
  public PacServiceManager get() {
    return provideInstance();
  }

  public static PacServiceManager provideInstance() {
    return new PacServiceManager();
  }

  public static PacServiceManager_Factory create() {
    return INSTANCE;
  }

  public static PacServiceManager newPacServiceManager() {
    return new PacServiceManager();
  }
}
