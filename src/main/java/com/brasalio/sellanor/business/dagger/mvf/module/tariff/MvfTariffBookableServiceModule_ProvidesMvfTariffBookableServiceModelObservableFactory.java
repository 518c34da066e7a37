/*
 * Turns MvfTariffBookableServiceModule's bookable-packages provider into a Dagger Factory. get()
 * goes through provideInstance to proxyProvidesMvfTariffBookableServiceModelObservable, which
 * calls the module and null-checks the result. Each call therefore builds, as the module method
 * does, a new bookable-packages component configured with a getCache false module.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookableServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory
    implements Factory<Observable<MvfTariffBookableServiceModel>> {
  /**
   * The module whose provider is invoked on every get(); it is fixed at construction.
   */
  private final MvfTariffBookableServiceModule module;

  public MvfTariffBookableServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory(
      MvfTariffBookableServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffBookableServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffBookableServiceModel> provideInstance(
      MvfTariffBookableServiceModule module) {
    return proxyProvidesMvfTariffBookableServiceModelObservable(module);
  }

  public static MvfTariffBookableServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory
      create(MvfTariffBookableServiceModule module) {
    return new MvfTariffBookableServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory(
        module);
  }

  public static Observable<MvfTariffBookableServiceModel>
      proxyProvidesMvfTariffBookableServiceModelObservable(MvfTariffBookableServiceModule instance) {
    // A null observable is turned into a NullPointerException with this message rather than passed
    // on.
    return Preconditions.checkNotNull(
        instance.providesMvfTariffBookableServiceModelObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
