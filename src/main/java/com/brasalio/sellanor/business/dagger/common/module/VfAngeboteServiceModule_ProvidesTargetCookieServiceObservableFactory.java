/*
 * Bridges VfAngeboteServiceModule's providesTargetCookieServiceObservable() to Dagger's Factory
 * interface as a provider of Observable<Boolean>. Each get() call asks the module again, with no
 * caching here, and a null Observable becomes a NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfAngeboteServiceModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  private final VfAngeboteServiceModule module;

  public VfAngeboteServiceModule_ProvidesTargetCookieServiceObservableFactory(VfAngeboteServiceModule module) { 
    // Only enforced when assertions are enabled; otherwise a null module surfaces in get().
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

  public static Factory<Observable<Boolean>> create(VfAngeboteServiceModule module) {
    return new VfAngeboteServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
