/*
 * Turns MvfTariffBookableServiceModule's enjoy-more option provider into a Dagger Factory. get()
 * forwards to provideInstance, which forwards to
 * proxyProvidesMvfEnjoyMoreTarifOptionServiceObservable, which calls the module method and
 * null-checks its result. Each get() repeats that call, so every request creates a new enjoy-more
 * component instead of keeping the observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookableServiceModule_ProvidesMvfEnjoyMoreTarifOptionServiceObservableFactory
    implements Factory<Observable<MvfEnjoyMoreTariffOptionServiceModel>> {
  /**
   * Captured at construction; all provisions go through this one module instance.
   */
  private final MvfTariffBookableServiceModule module;

  public MvfTariffBookableServiceModule_ProvidesMvfEnjoyMoreTarifOptionServiceObservableFactory(
      MvfTariffBookableServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfEnjoyMoreTariffOptionServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfEnjoyMoreTariffOptionServiceModel> provideInstance(
      MvfTariffBookableServiceModule module) {
    return proxyProvidesMvfEnjoyMoreTarifOptionServiceObservable(module);
  }

  public static MvfTariffBookableServiceModule_ProvidesMvfEnjoyMoreTarifOptionServiceObservableFactory
      create(MvfTariffBookableServiceModule module) {
    return new MvfTariffBookableServiceModule_ProvidesMvfEnjoyMoreTarifOptionServiceObservableFactory(
        module);
  }

  public static Observable<MvfEnjoyMoreTariffOptionServiceModel>
      proxyProvidesMvfEnjoyMoreTarifOptionServiceObservable(MvfTariffBookableServiceModule instance) {
    // A null return becomes a NullPointerException with this message, so dependants never receive
    // null.
    return Preconditions.checkNotNull(
        instance.providesMvfEnjoyMoreTarifOptionServiceObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
