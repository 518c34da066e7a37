/*
 * Lets the dependency graph request the MvfNilSubscriberDetailsModel Observable from a
 * VfBadgeAggregatedModule. The instance method get and the static provideInstance both end in the
 * static proxy. The proxy is the single point that calls mvfNilSubscriberDetailsModelObservable on
 * the module. That module method builds a new component per call, so each get yields an Observable
 * from a freshly built component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfBadgeAggregatedModule_MvfNilSubscriberDetailsModelObservableFactory implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  private final VfBadgeAggregatedModule module;

  public VfBadgeAggregatedModule_MvfNilSubscriberDetailsModelObservableFactory(
      VfBadgeAggregatedModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      VfBadgeAggregatedModule module) {
    return proxyMvfNilSubscriberDetailsModelObservable(module);
  }

  public static VfBadgeAggregatedModule_MvfNilSubscriberDetailsModelObservableFactory create(
      VfBadgeAggregatedModule module) {
    return new VfBadgeAggregatedModule_MvfNilSubscriberDetailsModelObservableFactory(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyMvfNilSubscriberDetailsModelObservable(
      VfBadgeAggregatedModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of being passed on.
    return Preconditions.checkNotNull(instance.mvfNilSubscriberDetailsModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
