/*
 * Provides Observable<VfLoggedUserModel> by delegating to providesLoggedUserObservable() on a
 * VfLoginServiceModule fixed at construction. No result is cached, so each get() reaches the
 * module again, and a null return is converted into a NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfLoginServiceModule_ProvidesLoggedUserObservableFactory implements Factory<Observable<VfLoggedUserModel>> {
  private final VfLoginServiceModule module;

  public VfLoginServiceModule_ProvidesLoggedUserObservableFactory(VfLoginServiceModule module) { 
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<VfLoggedUserModel> get() {
    Observable<VfLoggedUserModel> provided = module.providesLoggedUserObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, giving the same delegating factory.
   */
  public static Factory<Observable<VfLoggedUserModel>> create(VfLoginServiceModule module) {
    return new VfLoginServiceModule_ProvidesLoggedUserObservableFactory(module);
  }
}
