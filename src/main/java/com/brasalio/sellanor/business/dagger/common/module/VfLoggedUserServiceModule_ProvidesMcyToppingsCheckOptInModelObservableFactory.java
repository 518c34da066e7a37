/*
 * Wraps VfLoggedUserServiceModule.providesMcyToppingsCheckOptInModelObservable() as a Factory of
 * Observable<McyToppingsCheckOptInServiceModel>. The module is the only state, set once and never
 * replaced; get() delegates on every call without caching and refuses a null result, so callers
 * receive either a non-null Observable or an exception.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfLoggedUserServiceModule_ProvidesMcyToppingsCheckOptInModelObservableFactory implements Factory<Observable<McyToppingsCheckOptInServiceModel>> {
  private final VfLoggedUserServiceModule module;

  public VfLoggedUserServiceModule_ProvidesMcyToppingsCheckOptInModelObservableFactory(VfLoggedUserServiceModule module) { 
    // Skipped when assertions are off, leaving a null module to fail on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<McyToppingsCheckOptInServiceModel> get() {
    Observable<McyToppingsCheckOptInServiceModel> provided = module.providesMcyToppingsCheckOptInModelObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<McyToppingsCheckOptInServiceModel>> create(VfLoggedUserServiceModule module) {
    return new VfLoggedUserServiceModule_ProvidesMcyToppingsCheckOptInModelObservableFactory(module);
  }
}
