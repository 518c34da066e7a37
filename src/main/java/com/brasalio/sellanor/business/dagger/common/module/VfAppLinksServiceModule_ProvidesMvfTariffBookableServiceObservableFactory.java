/*
 * Factory for the Observable<MvfTariffBookableServiceModel> binding of VfAppLinksServiceModule.
 * get passes the module held since construction to provideInstance, which calls the proxy, and the
 * proxy runs the module's provider. That provider creates a bookable-packages component with a
 * module built from false on every call, so each request gets the observable of a new service.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfAppLinksServiceModule_ProvidesMvfTariffBookableServiceObservableFactory implements Factory<Observable<MvfTariffBookableServiceModel>> {
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvidesMvfTariffBookableServiceObservableFactory(
      VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfTariffBookableServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfTariffBookableServiceModel> provideInstance(
      VfAppLinksServiceModule module) {
    return proxyProvidesMvfTariffBookableServiceObservable(module);
  }

  public static VfAppLinksServiceModule_ProvidesMvfTariffBookableServiceObservableFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvidesMvfTariffBookableServiceObservableFactory(module);
  }

  public static Observable<MvfTariffBookableServiceModel> proxyProvidesMvfTariffBookableServiceObservable(
      VfAppLinksServiceModule instance) {
    // A null observable from the module triggers a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.providesMvfTariffBookableServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
