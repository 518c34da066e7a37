/*
 * Exposes VfRedButtonServiceModule.providesLocationServiceObservable() as a Factory of
 * Observable<VfLocationServiceModel>. Since get() holds no result and that method creates a new
 * location component each call, every get() obtains the service from a fresh component; a null
 * Observable throws.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfRedButtonServiceModule_ProvidesLocationServiceObservableFactory implements Factory<Observable<VfLocationServiceModel>> {
  private final VfRedButtonServiceModule module;

  public VfRedButtonServiceModule_ProvidesLocationServiceObservableFactory(VfRedButtonServiceModule module) { 
    // Active only when assertions are enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<VfLocationServiceModel> get() {
    Observable<VfLocationServiceModel> provided = module.providesLocationServiceObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<VfLocationServiceModel>> create(VfRedButtonServiceModule module) {
    return new VfRedButtonServiceModule_ProvidesLocationServiceObservableFactory(module);
  }
}
