/*
 * Lets a component obtain the Observable<Boolean> from
 * VfTargetModule.providesTargetCookieServiceObservable; get() forwards through provideInstance and
 * the proxy to the module, then checks the result for null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfTargetModule_ProvidesTargetCookieServiceObservableFactory implements Factory<Observable<Boolean>> {
  /**
   * A subclass such as VfSuperHeroServiceModule also fits here, since it inherits the provider.
   */
  private final VfTargetModule module;

  public VfTargetModule_ProvidesTargetCookieServiceObservableFactory(VfTargetModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return provideInstance(module);
  }

  public static Observable<Boolean> provideInstance(VfTargetModule module) {
    return proxyProvidesTargetCookieServiceObservable(module);
  }

  public static VfTargetModule_ProvidesTargetCookieServiceObservableFactory create(
      VfTargetModule module) {
    return new VfTargetModule_ProvidesTargetCookieServiceObservableFactory(module);
  }

  public static Observable<Boolean> proxyProvidesTargetCookieServiceObservable(
      VfTargetModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesTargetCookieServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
