/*
 * Factory for the Observable<MvfBookedPackagesServiceModel> binding. Each path, whether instance
 * get or static provideInstance, reaches the proxy, which calls the module method anew. That
 * method builds a new booked-packages component and asks it for getObservable(false) on every
 * request.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfAppLinksServiceModule_ProvidesMvfIndexServiceObservableFactory implements Factory<Observable<MvfBookedPackagesServiceModel>> {
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvidesMvfIndexServiceObservableFactory(
      VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfBookedPackagesServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfBookedPackagesServiceModel> provideInstance(
      VfAppLinksServiceModule module) {
    return proxyProvidesMvfIndexServiceObservable(module);
  }

  public static VfAppLinksServiceModule_ProvidesMvfIndexServiceObservableFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvidesMvfIndexServiceObservableFactory(module);
  }

  public static Observable<MvfBookedPackagesServiceModel> proxyProvidesMvfIndexServiceObservable(
      VfAppLinksServiceModule instance) {
    // Fails with a NullPointerException and this message if the module returns null, since the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.providesMvfIndexServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
