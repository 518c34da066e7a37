/*
 * Dagger Factory that supplies the nil-subscriber-details Observable by passing every get() call
 * on to MvfHundredMBServiceModule.mvfNilSubscriberDetailsModelObservable on the module instance it
 * was built with.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  private final MvfHundredMBServiceModule module;

  public MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory(
      MvfHundredMBServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    // Nothing is cached, so each get() invokes the module method again, and each request gets a
    // new component and a new Observable.
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      MvfHundredMBServiceModule module) {
    return proxyMvfNilSubscriberDetailsModelObservable(module);
  }

  public static MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory create(
      MvfHundredMBServiceModule module) {
    return new MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyMvfNilSubscriberDetailsModelObservable(
      MvfHundredMBServiceModule instance) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.mvfNilSubscriberDetailsModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
