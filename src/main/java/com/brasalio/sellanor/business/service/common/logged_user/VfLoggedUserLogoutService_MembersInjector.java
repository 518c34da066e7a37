/*
 * Dagger members injector for VfLoggedUserLogoutService. It first delegates to the BaseService
 * injector for inherited fields, then sets resetObservable from its provider. The factory calls it
 * right after construction; both dependencies are supplied through create or the constructor and
 * checked only by assertions.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfLoggedUserLogoutService_MembersInjector implements MembersInjector<VfLoggedUserLogoutService> {
  private final MembersInjector<BaseService<Boolean>> supertypeInjector;
  private final Provider<Observable<Boolean>> resetObservableProvider;

  public VfLoggedUserLogoutService_MembersInjector(MembersInjector<BaseService<Boolean>> supertypeInjector, Provider<Observable<Boolean>> resetObservableProvider) {  
    // These asserts fire only when assertions are enabled; otherwise a null dependency surfaces
    // later as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resetObservableProvider != null;
    this.resetObservableProvider = resetObservableProvider;
  }

  @Override
  public void injectMembers(VfLoggedUserLogoutService instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass field, matching construction order.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so each new service instance gets whatever
    // observable the provider returns at that moment.
    instance.resetObservable = resetObservableProvider.get();
  }

  public static MembersInjector<VfLoggedUserLogoutService> create(MembersInjector<BaseService<Boolean>> supertypeInjector, Provider<Observable<Boolean>> resetObservableProvider) {  
      return new VfLoggedUserLogoutService_MembersInjector(supertypeInjector, resetObservableProvider);
  }
}
