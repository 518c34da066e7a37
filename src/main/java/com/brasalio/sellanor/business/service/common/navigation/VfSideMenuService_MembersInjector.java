/*
 * Fills the injected fields of a VfSideMenuService for Dagger. injectMembers first runs the
 * supertype injector for the BaseService part, then assigns each of the three observable fields
 * from its provider, calling get() on every injection. create and the constructor only store the
 * injector and providers; nothing is fetched until injectMembers runs.
 */
package com.brasalio.sellanor.business.service.common.navigation;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfSideMenuService_MembersInjector implements MembersInjector<VfSideMenuService> {
  private final MembersInjector<BaseService<VfSideMenuServiceModel>> supertypeInjector;
  private final Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider;
  private final Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider;

  public VfSideMenuService_MembersInjector(
      MembersInjector<BaseService<VfSideMenuServiceModel>> supertypeInjector,
      Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider,
      Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider,
      Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loggedUserObservableProvider != null;
    this.loggedUserObservableProvider = loggedUserObservableProvider;
    assert menuConfigModelObservableProvider != null;
    this.menuConfigModelObservableProvider = menuConfigModelObservableProvider;
    assert locationServiceObservableProvider != null;
    this.locationServiceObservableProvider = locationServiceObservableProvider;
  }

  @Override
  public void injectMembers(VfSideMenuService instance) {
    // A null instance fails at once with a clear message rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before this class's own, so the supertype part is
    // complete when the observable fields are assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether instances share one observable
    // depends on how it is bound.
    instance.loggedUserObservable = loggedUserObservableProvider.get();
    instance.menuConfigModelObservable = menuConfigModelObservableProvider.get();
    instance.locationServiceObservable = locationServiceObservableProvider.get();
  }

  /**
   * Static entry point that wraps the constructor; the argument order matches the fields.
   */
  public static MembersInjector<VfSideMenuService> create(
      MembersInjector<BaseService<VfSideMenuServiceModel>> supertypeInjector,
      Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider,
      Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider,
      Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider) {
    return new VfSideMenuService_MembersInjector(
        supertypeInjector,
        loggedUserObservableProvider,
        menuConfigModelObservableProvider,
        locationServiceObservableProvider);
  }
}
