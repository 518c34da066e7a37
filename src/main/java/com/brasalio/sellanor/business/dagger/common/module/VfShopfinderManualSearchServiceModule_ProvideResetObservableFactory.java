/*
 * Makes VfShopfinderManualSearchServiceModule.provideResetObservable available through Dagger's
 * Factory interface as an Observable<VfLocationServiceModel>. get() forwards to provideInstance,
 * that forwards to the proxy, and the proxy calls the module and checks its result for null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfShopfinderManualSearchServiceModule_ProvideResetObservableFactory implements Factory<Observable<VfLocationServiceModel>> {
  /**
   * Held from construction; since get() never caches, each call reaches the module and so creates
   * a new location component.
   */
  private final VfShopfinderManualSearchServiceModule module;

  public VfShopfinderManualSearchServiceModule_ProvideResetObservableFactory(
      VfShopfinderManualSearchServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfLocationServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<VfLocationServiceModel> provideInstance(
      VfShopfinderManualSearchServiceModule module) {
    return proxyProvideResetObservable(module);
  }

  public static VfShopfinderManualSearchServiceModule_ProvideResetObservableFactory create(
      VfShopfinderManualSearchServiceModule module) {
    return new VfShopfinderManualSearchServiceModule_ProvideResetObservableFactory(module);
  }

  public static Observable<VfLocationServiceModel> proxyProvideResetObservable(
      VfShopfinderManualSearchServiceModule instance) {
    // A null observable from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideResetObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
