/*
 * Exposes the bookable-packages module's tariff provider as a Dagger Factory. get() delegates
 * through provideInstance to proxyProvidesMvfTariffModelObservable, which calls
 * providesMvfTariffModelObservable on the held module. The module carries its getCache flag, so
 * the returned observable follows whatever flag that module was built with.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookablePackagesServiceModule_ProvidesMvfTariffModelObservableFactory
    implements Factory<Observable<MvfTariffModel>> {
  /**
   * The module instance passed at construction, and with it the getCache value that every get()
   * will use.
   */
  private final MvfTariffBookablePackagesServiceModule module;

  public MvfTariffBookablePackagesServiceModule_ProvidesMvfTariffModelObservableFactory(
      MvfTariffBookablePackagesServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffModel> provideInstance(
      MvfTariffBookablePackagesServiceModule module) {
    return proxyProvidesMvfTariffModelObservable(module);
  }

  public static MvfTariffBookablePackagesServiceModule_ProvidesMvfTariffModelObservableFactory
      create(MvfTariffBookablePackagesServiceModule module) {
    return new MvfTariffBookablePackagesServiceModule_ProvidesMvfTariffModelObservableFactory(
        module);
  }

  public static Observable<MvfTariffModel> proxyProvidesMvfTariffModelObservable(
      MvfTariffBookablePackagesServiceModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMvfTariffModelObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
