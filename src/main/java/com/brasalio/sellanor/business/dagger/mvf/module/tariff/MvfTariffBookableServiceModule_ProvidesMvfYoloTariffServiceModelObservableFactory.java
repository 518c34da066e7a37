/*
 * Turns MvfTariffBookableServiceModule's yolo tariff provider into a Dagger Factory. get() runs
 * provideInstance, which runs proxyProvidesMvfYoloTariffServiceModelObservable, which calls
 * providesMvfYoloTariffServiceModelObservable on the stored module. No result is cached, so each
 * request reaches the module again and the module builds a new yolo tariff component.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfTariffBookableServiceModule_ProvidesMvfYoloTariffServiceModelObservableFactory
    implements Factory<Observable<MvfYoloTariffServiceModel>> {
  /**
   * Stored from the constructor and shared by every get() on this factory.
   */
  private final MvfTariffBookableServiceModule module;

  public MvfTariffBookableServiceModule_ProvidesMvfYoloTariffServiceModelObservableFactory(
      MvfTariffBookableServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfYoloTariffServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfYoloTariffServiceModel> provideInstance(
      MvfTariffBookableServiceModule module) {
    return proxyProvidesMvfYoloTariffServiceModelObservable(module);
  }

  public static MvfTariffBookableServiceModule_ProvidesMvfYoloTariffServiceModelObservableFactory
      create(MvfTariffBookableServiceModule module) {
    return new MvfTariffBookableServiceModule_ProvidesMvfYoloTariffServiceModelObservableFactory(
        module);
  }

  public static Observable<MvfYoloTariffServiceModel>
      proxyProvidesMvfYoloTariffServiceModelObservable(MvfTariffBookableServiceModule instance) {
    // Guards against a null module result by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMvfYoloTariffServiceModelObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
