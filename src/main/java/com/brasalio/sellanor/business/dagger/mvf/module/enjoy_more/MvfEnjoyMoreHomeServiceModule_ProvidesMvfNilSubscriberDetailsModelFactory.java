/*
 * Factory that exposes the nil-subscriber observable of MvfEnjoyMoreHomeServiceModule to Dagger.
 * The instance method get and the static provideInstance both end in
 * proxyProvidesMvfNilSubscriberDetailsModel, which calls the module and checks the result for
 * null.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.enjoy_more;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfEnjoyMoreHomeServiceModule_ProvidesMvfNilSubscriberDetailsModelFactory
  implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  /**
   * Module supplied at construction and reused for every get.
   */
  private final MvfEnjoyMoreHomeServiceModule module;

  public MvfEnjoyMoreHomeServiceModule_ProvidesMvfNilSubscriberDetailsModelFactory(
      MvfEnjoyMoreHomeServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      MvfEnjoyMoreHomeServiceModule module) {
    return proxyProvidesMvfNilSubscriberDetailsModel(module);
  }

  /**
   * Static creation helper that does nothing beyond calling the constructor.
   */
  public static MvfEnjoyMoreHomeServiceModule_ProvidesMvfNilSubscriberDetailsModelFactory create(
      MvfEnjoyMoreHomeServiceModule module) {
    return new MvfEnjoyMoreHomeServiceModule_ProvidesMvfNilSubscriberDetailsModelFactory(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyProvidesMvfNilSubscriberDetailsModel(
      MvfEnjoyMoreHomeServiceModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesMvfNilSubscriberDetailsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
