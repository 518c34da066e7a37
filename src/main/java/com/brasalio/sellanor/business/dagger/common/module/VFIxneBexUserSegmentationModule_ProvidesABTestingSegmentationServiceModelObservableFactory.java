/*
 * Factory for the Observable<Integer> segmentation binding. get forwards to the static
 * provideInstance, which calls the proxy, so the module method runs each time and no result is
 * cached here. The module is fixed when the factory is made through create or the constructor.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VFIxneBexUserSegmentationModule_ProvidesABTestingSegmentationServiceModelObservableFactory implements Factory<Observable<Integer>> {
  private final VFIxneBexUserSegmentationModule module;

  public VFIxneBexUserSegmentationModule_ProvidesABTestingSegmentationServiceModelObservableFactory(
      VFIxneBexUserSegmentationModule module) {
    this.module = module;
  }

  @Override
  public Observable<Integer> get() {
    return provideInstance(module);
  }

  public static Observable<Integer> provideInstance(VFIxneBexUserSegmentationModule module) {
    return proxyProvidesABTestingSegmentationServiceModelObservable(module);
  }

  public static VFIxneBexUserSegmentationModule_ProvidesABTestingSegmentationServiceModelObservableFactory create(
      VFIxneBexUserSegmentationModule module) {
    return new VFIxneBexUserSegmentationModule_ProvidesABTestingSegmentationServiceModelObservableFactory(module);
  }

  public static Observable<Integer> proxyProvidesABTestingSegmentationServiceModelObservable(
      VFIxneBexUserSegmentationModule instance) {
    // A null observable from the module raises a NullPointerException with this message, so
    // consumers never receive null for this binding.
    return Preconditions.checkNotNull(
        instance.providesABTestingSegmentationServiceModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
