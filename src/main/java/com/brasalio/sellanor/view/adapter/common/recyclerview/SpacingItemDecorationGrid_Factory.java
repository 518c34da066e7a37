/*
 * Supplies SpacingItemDecorationGrid objects for dependency injection: get, provideInstance and
 * newSpacingItemDecorationGrid each build a new, unconfigured decoration, and create always
 * returns the one shared factory.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import dagger.internal.Factory;

public final class SpacingItemDecorationGrid_Factory implements Factory<SpacingItemDecorationGrid> {
  /**
   * The factory holds no state, so one instance serves every caller, while each decoration it
   * returns is a separate object.
   */
  private static final SpacingItemDecorationGrid_Factory INSTANCE = new SpacingItemDecorationGrid_Factory();

  @Override
  public SpacingItemDecorationGrid get() {
    return provideInstance();
  }

  public static SpacingItemDecorationGrid provideInstance() {
    return new SpacingItemDecorationGrid();
  }

  public static SpacingItemDecorationGrid_Factory create() {
    return INSTANCE;
  }

  public static SpacingItemDecorationGrid newSpacingItemDecorationGrid() {
    return new SpacingItemDecorationGrid();
  }
}
