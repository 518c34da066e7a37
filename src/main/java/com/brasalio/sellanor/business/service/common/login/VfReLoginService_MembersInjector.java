/*
 * Fills the @Inject fields of a VfReLoginService after it is built. It first runs the injector for
 * the BaseService<Boolean> parent, so inherited members are ready, and then sets
 * loginServiceObservable from its Provider. Provider.get() is called on each injection.
 */
package com.brasalio.sellanor.business.service.common.login;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfReLoginService_MembersInjector implements MembersInjector<VfReLoginService> {
  private final MembersInjector<BaseService<Boolean>> supertypeInjector;
  private final Provider<Observable<VfLoggedUserModel>> loginServiceObservableProvider;

  public VfReLoginService_MembersInjector(
      MembersInjector<BaseService<Boolean>> supertypeInjector,
      Provider<Observable<VfLoggedUserModel>> loginServiceObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These assertions run only when assertions are enabled. Otherwise a null Provider is stored
    // and fails only when injectMembers calls it.
    assert loginServiceObservableProvider != null;
    this.loginServiceObservableProvider = loginServiceObservableProvider;
  }

  @Override
  public void injectMembers(VfReLoginService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loginServiceObservable = loginServiceObservableProvider.get();
  }

  public static MembersInjector<VfReLoginService> create(
      MembersInjector<BaseService<Boolean>> supertypeInjector,
      Provider<Observable<VfLoggedUserModel>> loginServiceObservableProvider) {
    return new VfReLoginService_MembersInjector(supertypeInjector, loginServiceObservableProvider);
  }
}
