/*
 * Supplies Observable<Boolean> to the graph by delegating to
 * providesTargetCookieServiceObservable() on the VfBeaconServiceModule given at construction.
 * get() performs no caching, so each call reflects whatever the module returns at that moment, and
 * null is rejected.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfBeaconServiceModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  private final VfBeaconServiceModule module;

  public VfBeaconServiceModule_ProvidesTargetCookieServiceObservableFactory(VfBeaconServiceModule module) { 
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    Observable<Boolean> provided = module.providesTargetCookieServiceObservable();
    // Non-@Nullable providers must not yield null, so this fails fast.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<Boolean>> create(VfBeaconServiceModule module) {
    return new VfBeaconServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
