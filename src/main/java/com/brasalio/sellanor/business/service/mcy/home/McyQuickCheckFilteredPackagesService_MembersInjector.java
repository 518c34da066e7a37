/*
 * Completes injection of a McyQuickCheckFilteredPackagesService. injectMembers rejects a null
 * instance, lets the BaseService<McyQuickCheckServiceModel> injector fill the inherited fields,
 * and then assigns the booked-packages Observable from its provider. The factory for this service
 * calls it right after construction, so the Observable is in place before startService subscribes
 * to it.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyQuickCheckServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyQuickCheckFilteredPackagesService_MembersInjector
    implements MembersInjector<McyQuickCheckFilteredPackagesService> {
  private final MembersInjector<BaseService<McyQuickCheckServiceModel>> supertypeInjector;
  private final Provider<Observable<McyBookedPackagesServiceModel>>
      bookedPackagesServiceModelObservableProvider;

  public McyQuickCheckFilteredPackagesService_MembersInjector(
      MembersInjector<BaseService<McyQuickCheckServiceModel>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>>
          bookedPackagesServiceModelObservableProvider) {
    // These asserts are skipped unless assertions are enabled, so a null argument is not always
    // caught here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookedPackagesServiceModelObservableProvider != null;
    this.bookedPackagesServiceModelObservableProvider =
        bookedPackagesServiceModelObservableProvider;
  }

  @Override
  public void injectMembers(McyQuickCheckFilteredPackagesService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once per injected instance, so whether instances share the Observable
    // depends on the provider's binding.
    instance.bookedPackagesServiceModelObservable =
        bookedPackagesServiceModelObservableProvider.get();
  }

  public static MembersInjector<McyQuickCheckFilteredPackagesService> create(
      MembersInjector<BaseService<McyQuickCheckServiceModel>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>>
          bookedPackagesServiceModelObservableProvider) {
    return new McyQuickCheckFilteredPackagesService_MembersInjector(
        supertypeInjector, bookedPackagesServiceModelObservableProvider);
  }
}
