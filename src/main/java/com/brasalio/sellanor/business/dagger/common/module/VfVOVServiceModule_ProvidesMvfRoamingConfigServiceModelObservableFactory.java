/*
 * Lets the dependency graph obtain an Observable of MvfRoamingConfigServiceModel from
 * VfVOVServiceModule. Whether the call comes through get() on an instance made by create() or
 * through the static provideInstance, the work lands in one proxy method that calls the module and
 * checks the result.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory
        implements Factory<Observable<MvfRoamingConfigServiceModel>> {
  private final VfVOVServiceModule module;

  public VfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory(
      VfVOVServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfRoamingConfigServiceModel> get() {
    // Asks the module anew on every call, so each call returns whatever stream the module hands
    // back at that moment.
    return provideInstance(module);
  }

  public static Observable<MvfRoamingConfigServiceModel> provideInstance(
      VfVOVServiceModule module) {
    return proxyProvidesMvfRoamingConfigServiceModelObservable(module);
  }

  public static VfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory create(
      VfVOVServiceModule module) {
    return new VfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory(module);
  }

  public static Observable<MvfRoamingConfigServiceModel>
      proxyProvidesMvfRoamingConfigServiceModelObservable(VfVOVServiceModule instance) {
    // Null is refused here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesMvfRoamingConfigServiceModelObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
