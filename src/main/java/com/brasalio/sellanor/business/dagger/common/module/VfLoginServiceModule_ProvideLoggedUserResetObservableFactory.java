/*
 * Wraps VfLoginServiceModule's logged-user reset Observable<Boolean> provider in a Dagger Factory,
 * chaining get(), provideInstance and the proxy down to the module call and null-checking what it
 * returns.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfLoginServiceModule_ProvideLoggedUserResetObservableFactory implements Factory<Observable<Boolean>> {
  private final VfLoginServiceModule module;

  public VfLoginServiceModule_ProvideLoggedUserResetObservableFactory(
      VfLoginServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return provideInstance(module);
  }

  public static Observable<Boolean> provideInstance(VfLoginServiceModule module) {
    return proxyProvideLoggedUserResetObservable(module);
  }

  public static VfLoginServiceModule_ProvideLoggedUserResetObservableFactory create(
      VfLoginServiceModule module) {
    return new VfLoginServiceModule_ProvideLoggedUserResetObservableFactory(module);
  }

  public static Observable<Boolean> proxyProvideLoggedUserResetObservable(
      VfLoginServiceModule instance) {
    // Each call makes the module create a new VfLoggedUserResetServiceComponent before fetching
    // the observable, so nothing is shared between get() calls at this level.
    return Preconditions.checkNotNull(instance.provideLoggedUserResetObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
