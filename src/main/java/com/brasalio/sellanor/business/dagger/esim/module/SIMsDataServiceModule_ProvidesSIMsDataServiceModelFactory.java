/*
 * Adapts SIMsDataServiceModule.providesSIMsDataServiceModel to Dagger's Factory interface for the
 * Observable of SIM model lists. get() and provideInstance delegate to the static proxy. The proxy
 * invokes the module on every request, so nothing is cached between injections.
 */
package com.brasalio.sellanor.business.dagger.esim.module;

import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.LinkedList;

public final class SIMsDataServiceModule_ProvidesSIMsDataServiceModelFactory implements Factory<Observable<LinkedList<SIMServiceModel>>> {
  private final SIMsDataServiceModule module;

  public SIMsDataServiceModule_ProvidesSIMsDataServiceModelFactory(SIMsDataServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<LinkedList<SIMServiceModel>> get() {
    return provideInstance(module);
  }

  public static Observable<LinkedList<SIMServiceModel>> provideInstance(SIMsDataServiceModule module) {
    return proxyProvidesSIMsDataServiceModel(module);
  }

  public static SIMsDataServiceModule_ProvidesSIMsDataServiceModelFactory create(
      SIMsDataServiceModule module) {
    return new SIMsDataServiceModule_ProvidesSIMsDataServiceModelFactory(module);
  }

  public static Observable<LinkedList<SIMServiceModel>> proxyProvidesSIMsDataServiceModel(
      SIMsDataServiceModule instance) {
    // A null Observable from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesSIMsDataServiceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
