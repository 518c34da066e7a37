/*
 * Exposes MvfTariffOfferServiceModule.providesTargetCookieServiceObservable as a Factory of
 * Observable<Boolean>. A null Observable is rejected with a NullPointerException rather than
 * handed on.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import dagger.internal.Factory;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public final class MvfTariffOfferServiceModule_ProvidesTargetCookieServiceObservableFactory
        implements Factory<Observable<Boolean>> {
  private final MvfTariffOfferServiceModule module;

  public MvfTariffOfferServiceModule_ProvidesTargetCookieServiceObservableFactory(
      MvfTariffOfferServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    
    // The module is asked again on each get, so this factory holds no Observable of its own.
    Observable<Boolean> provided = module.providesTargetCookieServiceObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<Boolean>> create(MvfTariffOfferServiceModule module) {
    return new MvfTariffOfferServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
