/*
 * Provides Observable<MvfBookedPackagesServiceModel> to Dagger by calling
 * provideMvfBookedPackagesServiceModelObservable() on the held VfHomeServiceModule. Since get()
 * stores nothing, repeated calls each invoke the module method, so whether callers share one
 * Observable depends entirely on the module.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfHomeServiceModule_ProvideMvfBookedPackagesServiceModelObservableFactory implements Factory<Observable<MvfBookedPackagesServiceModel>> {
  private final VfHomeServiceModule module;

  public VfHomeServiceModule_ProvideMvfBookedPackagesServiceModelObservableFactory(VfHomeServiceModule module) { 
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<MvfBookedPackagesServiceModel> get() {
    Observable<MvfBookedPackagesServiceModel> provided = module.provideMvfBookedPackagesServiceModelObservable();
    // Guards the non-@Nullable contract: a null from the module throws instead of reaching an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<MvfBookedPackagesServiceModel>> create(VfHomeServiceModule module) {
    return new VfHomeServiceModule_ProvideMvfBookedPackagesServiceModelObservableFactory(module);
  }
}
