/*
 * Supplies SpacingItemDecoration objects for dependency injection: get, provideInstance and
 * newSpacingItemDecoration each build a new decoration with 1-pixel spacing, and create always
 * returns the one shared factory.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import dagger.internal.Factory;

public final class SpacingItemDecoration_Factory implements Factory<SpacingItemDecoration> {
  /**
   * The factory holds no state, so one shared instance is enough for every caller.
   */
  private static final SpacingItemDecoration_Factory INSTANCE = new SpacingItemDecoration_Factory();

  @Override
  public SpacingItemDecoration get() {
    return provideInstance();
  }

  public static SpacingItemDecoration provideInstance() {
    return new SpacingItemDecoration();
  }

  public static SpacingItemDecoration_Factory create() {
    return INSTANCE;
  }

  public static SpacingItemDecoration newSpacingItemDecoration() {
    return new SpacingItemDecoration();
  }
}
