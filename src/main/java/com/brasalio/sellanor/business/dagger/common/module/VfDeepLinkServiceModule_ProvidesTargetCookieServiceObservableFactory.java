/*
 * Exposes VfDeepLinkServiceModule's providesTargetCookieServiceObservable() as a Factory of
 * Observable<Boolean>. The module is captured once, either by the constructor or by the static
 * create() shortcut, and every get() delegates to it anew.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfDeepLinkServiceModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  private final VfDeepLinkServiceModule module;

  public VfDeepLinkServiceModule_ProvidesTargetCookieServiceObservableFactory(VfDeepLinkServiceModule module) { 
    // Runs only with assertions enabled, so a null module may still get through and fail in get().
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

  public static Factory<Observable<Boolean>> create(VfDeepLinkServiceModule module) {
    return new VfDeepLinkServiceModule_ProvidesTargetCookieServiceObservableFactory(module);
  }
}
