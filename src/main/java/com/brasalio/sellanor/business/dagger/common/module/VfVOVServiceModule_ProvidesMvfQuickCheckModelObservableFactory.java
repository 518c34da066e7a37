/*
 * Hands the dependency graph an Observable of MvfNilSubscriberDetailsModel taken from
 * VfVOVServiceModule.providesMvfQuickCheckModelObservable. get() and create() sit on top of one
 * static chain, provideInstance then the proxy, so every path makes the same module call and the
 * same null check.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory
        implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  /**
   * Each get() calls this same module again; nothing is cached here.
   */
  private final VfVOVServiceModule module;

  public VfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory(
      VfVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      VfVOVServiceModule module) {
    return proxyProvidesMvfQuickCheckModelObservable(module);
  }

  public static VfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory create(
      VfVOVServiceModule module) {
    return new VfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyProvidesMvfQuickCheckModelObservable(
      VfVOVServiceModule instance) {
    // A null from the module stops here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMvfQuickCheckModelObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
