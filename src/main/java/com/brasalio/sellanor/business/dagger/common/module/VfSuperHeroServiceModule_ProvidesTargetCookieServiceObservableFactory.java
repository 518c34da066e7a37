/*
 * Gives the graph an Observable<Boolean> taken from
 * VfSuperHeroServiceModule.providesTargetCookieServiceObservable(). The module is set once; each
 * get() delegates to it with no caching and throws NullPointerException if it returns null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfSuperHeroServiceModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  private final VfSuperHeroServiceModule module;

  public VfSuperHeroServiceModule_ProvidesTargetCookieServiceObservableFactory(VfSuperHeroServiceModule module) { 
    // Only checked under enabled assertions, so a null module can slip past to get().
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

  public static Factory<Observable<Boolean>> create(VfSuperHeroServiceModule module) {
    return new VfSuperHeroServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
