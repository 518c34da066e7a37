/*
 * Adapts SIMsDataServiceModule.providesPhysicalSimPuckServiceModel to Dagger's Factory interface.
 * get() and provideInstance delegate to the static proxy. The proxy calls the module on each
 * request, so every injection gets the Observable from a newly created PUK component.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class SIMsDataServiceModule_ProvidesPhysicalSimPuckServiceModelFactory implements Factory<Observable<SIMServiceModel>> {
  private final SIMsDataServiceModule module;

  public SIMsDataServiceModule_ProvidesPhysicalSimPuckServiceModelFactory(
      SIMsDataServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<SIMServiceModel> get() {
    return provideInstance(module);
  }

  public static Observable<SIMServiceModel> provideInstance(SIMsDataServiceModule module) {
    return proxyProvidesPhysicalSimPuckServiceModel(module);
  }

  public static SIMsDataServiceModule_ProvidesPhysicalSimPuckServiceModelFactory create(
      SIMsDataServiceModule module) {
    return new SIMsDataServiceModule_ProvidesPhysicalSimPuckServiceModelFactory(module);
  }

  public static Observable<SIMServiceModel> proxyProvidesPhysicalSimPuckServiceModel(
      SIMsDataServiceModule instance) {
    // A null Observable from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesPhysicalSimPuckServiceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
