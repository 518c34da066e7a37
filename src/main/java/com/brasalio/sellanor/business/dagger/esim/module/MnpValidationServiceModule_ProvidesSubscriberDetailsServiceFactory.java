/*
 * Adapts MnpValidationServiceModule.providesSubscriberDetailsService to Dagger's Factory interface
 * for an Observable of subscriber details. get() and provideInstance both reach the static proxy.
 * The proxy calls the module on every request, so each request creates a new source component.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MnpValidationServiceModule_ProvidesSubscriberDetailsServiceFactory implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  private final MnpValidationServiceModule module;

  public MnpValidationServiceModule_ProvidesSubscriberDetailsServiceFactory(
      MnpValidationServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      MnpValidationServiceModule module) {
    return proxyProvidesSubscriberDetailsService(module);
  }

  public static MnpValidationServiceModule_ProvidesSubscriberDetailsServiceFactory create(
      MnpValidationServiceModule module) {
    return new MnpValidationServiceModule_ProvidesSubscriberDetailsServiceFactory(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyProvidesSubscriberDetailsService(
      MnpValidationServiceModule instance) {
    // A null Observable from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesSubscriberDetailsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
