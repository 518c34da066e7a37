/*
 * Exposes VfDeepLinkServiceModule.providesMvfIndexServiceObservable as a Factory of the
 * MvfBookedPackagesServiceModel Observable. get runs through provideInstance to the proxy, which
 * calls the module and null-checks the result. On each call the module builds a new
 * DaggerMvfBookedPackagesServiceComponent and asks its service for getObservable(false).
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfDeepLinkServiceModule_ProvidesMvfIndexServiceObservableFactory implements Factory<Observable<MvfBookedPackagesServiceModel>> {
  private final VfDeepLinkServiceModule module;

  public VfDeepLinkServiceModule_ProvidesMvfIndexServiceObservableFactory(
      VfDeepLinkServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfBookedPackagesServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfBookedPackagesServiceModel> provideInstance(
      VfDeepLinkServiceModule module) {
    return proxyProvidesMvfIndexServiceObservable(module);
  }

  public static VfDeepLinkServiceModule_ProvidesMvfIndexServiceObservableFactory create(
      VfDeepLinkServiceModule module) {
    return new VfDeepLinkServiceModule_ProvidesMvfIndexServiceObservableFactory(module);
  }

  public static Observable<MvfBookedPackagesServiceModel> proxyProvidesMvfIndexServiceObservable(
      VfDeepLinkServiceModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMvfIndexServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
