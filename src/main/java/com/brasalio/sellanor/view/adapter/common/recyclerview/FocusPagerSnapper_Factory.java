/*
 * Supplies FocusPagerSnapper objects for dependency injection: get, provideInstance and
 * newFocusPagerSnapper each build a new snapper with its no-argument constructor, and create
 * always returns the one shared factory.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import dagger.internal.Factory;

public final class FocusPagerSnapper_Factory implements Factory<FocusPagerSnapper> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final FocusPagerSnapper_Factory INSTANCE = new FocusPagerSnapper_Factory();

  @Override
  public FocusPagerSnapper get() {
    return provideInstance();
  }

  public static FocusPagerSnapper provideInstance() {
    return new FocusPagerSnapper();
  }

  public static FocusPagerSnapper_Factory create() {
    return INSTANCE;
  }

  public static FocusPagerSnapper newFocusPagerSnapper() {
    return new FocusPagerSnapper();
  }
}
