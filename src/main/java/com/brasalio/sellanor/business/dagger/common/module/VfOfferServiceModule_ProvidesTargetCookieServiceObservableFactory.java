/*
 * Delegates to VfOfferServiceModule.providesTargetCookieServiceObservable() to hand an
 * Observable<Boolean> to the graph. get() keeps no copy of the result, so every call consults the
 * module, and null is turned into an exception.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfOfferServiceModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  private final VfOfferServiceModule module;

  public VfOfferServiceModule_ProvidesTargetCookieServiceObservableFactory(VfOfferServiceModule module) { 
    // Enforced only with assertions enabled; a null module otherwise fails in get().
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

  public static Factory<Observable<Boolean>> create(VfOfferServiceModule module) {
    return new VfOfferServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
