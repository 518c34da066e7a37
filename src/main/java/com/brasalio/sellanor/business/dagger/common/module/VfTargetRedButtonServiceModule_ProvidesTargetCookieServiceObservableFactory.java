/*
 * Provides Observable<Boolean> by forwarding to providesTargetCookieServiceObservable() on the
 * VfTargetRedButtonServiceModule given at construction. get() remembers nothing between calls, so
 * each call reaches the module again, and a null return is refused with an exception.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfTargetRedButtonServiceModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  private final VfTargetRedButtonServiceModule module;

  public VfTargetRedButtonServiceModule_ProvidesTargetCookieServiceObservableFactory(VfTargetRedButtonServiceModule module) { 
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    Observable<Boolean> provided = module.providesTargetCookieServiceObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; offered as a static entry point.
   */
  public static Factory<Observable<Boolean>> create(VfTargetRedButtonServiceModule module) {
    return new VfTargetRedButtonServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
