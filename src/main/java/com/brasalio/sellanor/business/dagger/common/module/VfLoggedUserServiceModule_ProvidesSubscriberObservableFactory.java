/*
 * Turns VfLoggedUserServiceModule.providesSubscriberObservable() into a Factory of
 * Observable<McySubscriberModel>. get() calls the module each time rather than remembering a
 * result, and a null Observable is reported as a NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfLoggedUserServiceModule_ProvidesSubscriberObservableFactory implements Factory<Observable<McySubscriberModel>> {
  private final VfLoggedUserServiceModule module;

  public VfLoggedUserServiceModule_ProvidesSubscriberObservableFactory(VfLoggedUserServiceModule module) { 
    // Only an assertion, so without assertions enabled a null module is accepted here and breaks
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<McySubscriberModel> get() {
    Observable<McySubscriberModel> provided = module.providesSubscriberObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<McySubscriberModel>> create(VfLoggedUserServiceModule module) {
    return new VfLoggedUserServiceModule_ProvidesSubscriberObservableFactory(module);
  }
}
