/*
 * Exposes VfLocationServiceModule's observable provider as a Dagger Factory of
 * Observable<VfLocationServiceModel>. get() goes through provideInstance to the proxy, which calls
 * the module and throws if it returns null; nothing is cached, so every get() makes a new module
 * call.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfLocationServiceModule_ProvideResetObservableFactory implements Factory<Observable<VfLocationServiceModel>> {
  private final VfLocationServiceModule module;

  public VfLocationServiceModule_ProvideResetObservableFactory(VfLocationServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfLocationServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<VfLocationServiceModel> provideInstance(VfLocationServiceModule module) {
    return proxyProvideResetObservable(module);
  }

  public static VfLocationServiceModule_ProvideResetObservableFactory create(
      VfLocationServiceModule module) {
    return new VfLocationServiceModule_ProvideResetObservableFactory(module);
  }

  public static Observable<VfLocationServiceModel> proxyProvideResetObservable(VfLocationServiceModule instance) {
    // The module calls getObservable(true) on a service from a newly created component, so
    // repeated get() calls do not share a component.
    return Preconditions.checkNotNull(instance.provideResetObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
