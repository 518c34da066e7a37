/*
 * Factory that supplies the booked-packages observable from McyTarifModule. get() and
 * provideInstance both delegate to the proxy method. The proxy calls
 * providesMcyBookedPackagesServiceModel and rejects a null observable.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class McyTarifModule_ProvidesMcyBookedPackagesServiceModelFactory implements Factory<Observable<McyBookedPackagesServiceModel>> {
  /**
   * Module whose provider runs on every get(). Each injection therefore receives whatever
   * observable a new service component returns, rather than a shared one.
   */
  private final McyTarifModule module;

  public McyTarifModule_ProvidesMcyBookedPackagesServiceModelFactory(McyTarifModule module) {
    this.module = module;
  }

  @Override
  public Observable<McyBookedPackagesServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<McyBookedPackagesServiceModel> provideInstance(McyTarifModule module) {
    return proxyProvidesMcyBookedPackagesServiceModel(module);
  }

  public static McyTarifModule_ProvidesMcyBookedPackagesServiceModelFactory create(
      McyTarifModule module) {
    // Stores the module without checking it. A null module would throw only once get() is called.
    return new McyTarifModule_ProvidesMcyBookedPackagesServiceModelFactory(module);
  }

  public static Observable<McyBookedPackagesServiceModel> proxyProvidesMcyBookedPackagesServiceModel(
      McyTarifModule instance) {
    // Throws NullPointerException with this message if the module returns a null observable.
    return Preconditions.checkNotNull(
        instance.providesMcyBookedPackagesServiceModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
