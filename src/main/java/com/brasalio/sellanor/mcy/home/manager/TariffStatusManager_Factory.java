/*
 * Supplies TariffStatusManager to Dagger. The manager needs no dependencies, so create always
 * returns the one static INSTANCE, while get, provideInstance and newTariffStatusManager each
 * construct a fresh manager.
 */
package com.brasalio.sellanor.mcy.home.manager;

import dagger.internal.Factory;

public final class TariffStatusManager_Factory implements Factory<TariffStatusManager> {
  private static final TariffStatusManager_Factory INSTANCE = new TariffStatusManager_Factory();

  @Override
  public TariffStatusManager get() {
    return provideInstance();
  }

  public static TariffStatusManager provideInstance() {
    return new TariffStatusManager();
  }

  public static TariffStatusManager_Factory create() {
    return INSTANCE;
  }

  public static TariffStatusManager newTariffStatusManager() {
    return new TariffStatusManager();
  }
}
