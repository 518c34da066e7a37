/*
 * Dagger factory that yields MvfNilSubscriberDetailsService from a held
 * RedPlusTileEligibilityServiceModule. get() goes through provideInstance to the proxy method,
 * which calls the module's @Provides method, with no caching between calls.
 */
package com.brasalio.sellanor.business.dagger.tiles.modules;

import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPlusTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory implements Factory<MvfNilSubscriberDetailsService> {
  private final RedPlusTileEligibilityServiceModule module;

  public RedPlusTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory(RedPlusTileEligibilityServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfNilSubscriberDetailsService get() {
    return provideInstance(module);
  }

  public static MvfNilSubscriberDetailsService provideInstance(RedPlusTileEligibilityServiceModule module) {
    return proxyProvidesMvfNilSubscriberDetailsModelObservable(module);
  }

  public static RedPlusTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory create(
      RedPlusTileEligibilityServiceModule module) {
    return new RedPlusTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory(module);
  }

  public static MvfNilSubscriberDetailsService proxyProvidesMvfNilSubscriberDetailsModelObservable(
      RedPlusTileEligibilityServiceModule module) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null service never reaches callers.
    return Preconditions.checkNotNull(module.providesMvfNilSubscriberDetailsModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
