/*
 * Adapts VfReLoginServiceModule.loggedUserModelObservable() to Dagger's Factory of
 * Observable<VfLoggedUserModel>. Because get() does not cache and that module method creates a new
 * login component each time, every get() call builds one as well.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfReLoginServiceModule_LoggedUserModelObservableFactory implements Factory<Observable<VfLoggedUserModel>> {
  private final VfReLoginServiceModule module;

  public VfReLoginServiceModule_LoggedUserModelObservableFactory(VfReLoginServiceModule module) { 
    // Checked only with assertions enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<VfLoggedUserModel> get() {
    Observable<VfLoggedUserModel> provided = module.loggedUserModelObservable();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<VfLoggedUserModel>> create(VfReLoginServiceModule module) {
    return new VfReLoginServiceModule_LoggedUserModelObservableFactory(module);
  }
}
