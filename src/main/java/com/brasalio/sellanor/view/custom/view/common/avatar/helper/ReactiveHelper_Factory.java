/*
 * Dagger factory for ReactiveHelper: create returns one shared factory instance, while get,
 * provideInstance and newReactiveHelper each construct a new helper.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar.helper;

import dagger.internal.Factory;

public final class ReactiveHelper_Factory implements Factory<ReactiveHelper> {
  private static final ReactiveHelper_Factory INSTANCE = new ReactiveHelper_Factory();

  @Override
  public ReactiveHelper get() {
    return provideInstance();
  }

  public static ReactiveHelper provideInstance() {
    return new ReactiveHelper();
  }

  public static ReactiveHelper_Factory create() {
    return INSTANCE;
  }

  public static ReactiveHelper newReactiveHelper() {
    return new ReactiveHelper();
  }
}
