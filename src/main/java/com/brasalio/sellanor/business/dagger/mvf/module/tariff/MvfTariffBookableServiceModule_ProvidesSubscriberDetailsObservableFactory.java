/*
 * Turns MvfTariffBookableServiceModule's subscriber-details provider into a Dagger Factory. get()
 * calls provideInstance, which calls proxyProvidesSubscriberDetailsObservable, which calls
 * providesSubscriberDetailsObservable on the stored module and checks that the result is non-null.
 * Every request repeats the module call, so each yields an observable from a newly created
 * subscriber-details component.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookableServiceModule_ProvidesSubscriberDetailsObservableFactory
    implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  /**
   * Held for the factory's lifetime; every get() uses it.
   */
  private final MvfTariffBookableServiceModule module;

  public MvfTariffBookableServiceModule_ProvidesSubscriberDetailsObservableFactory(
      MvfTariffBookableServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      MvfTariffBookableServiceModule module) {
    return proxyProvidesSubscriberDetailsObservable(module);
  }

  public static MvfTariffBookableServiceModule_ProvidesSubscriberDetailsObservableFactory create(
      MvfTariffBookableServiceModule module) {
    return new MvfTariffBookableServiceModule_ProvidesSubscriberDetailsObservableFactory(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyProvidesSubscriberDetailsObservable(
      MvfTariffBookableServiceModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesSubscriberDetailsObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
