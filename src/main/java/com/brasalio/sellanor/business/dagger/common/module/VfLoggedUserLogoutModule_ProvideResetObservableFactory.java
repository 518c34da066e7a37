/*
 * Turns VfLoggedUserLogoutModule's Observable<Boolean> provider into a Dagger Factory; get(),
 * provideInstance and the proxy form a straight chain ending in the module call, whose result is
 * null-checked before being returned.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfLoggedUserLogoutModule_ProvideResetObservableFactory implements Factory<Observable<Boolean>> {
  private final VfLoggedUserLogoutModule module;

  public VfLoggedUserLogoutModule_ProvideResetObservableFactory(VfLoggedUserLogoutModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return provideInstance(module);
  }

  public static Observable<Boolean> provideInstance(VfLoggedUserLogoutModule module) {
    return proxyProvideResetObservable(module);
  }

  public static VfLoggedUserLogoutModule_ProvideResetObservableFactory create(
      VfLoggedUserLogoutModule module) {
    return new VfLoggedUserLogoutModule_ProvideResetObservableFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching the injection
   * site.
   */
  public static Observable<Boolean> proxyProvideResetObservable(VfLoggedUserLogoutModule instance) {
    return Preconditions.checkNotNull(instance.provideResetObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
