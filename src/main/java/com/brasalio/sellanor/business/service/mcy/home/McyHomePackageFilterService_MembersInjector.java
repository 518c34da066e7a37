/*
 * Fills the injectable fields of a McyHomePackageFilterService. injectMembers first passes the
 * instance to the injector for its BaseService<ArrayList<McyPackageServiceModel>> supertype. It
 * then stores the Observable of booked packages, taken from the provider, in the instance's public
 * field. Both collaborators are supplied once, through the constructor or the static create
 * method, and are reused for every instance injected.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyHomePackageFilterService_MembersInjector
    implements MembersInjector<McyHomePackageFilterService> {
  private final MembersInjector<BaseService<ArrayList<McyPackageServiceModel>>> supertypeInjector;
  private final Provider<Observable<McyBookedPackagesServiceModel>>
      bookedPackagesServiceModelObservableProvider;

  public McyHomePackageFilterService_MembersInjector(
      MembersInjector<BaseService<ArrayList<McyPackageServiceModel>>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>>
          bookedPackagesServiceModelObservableProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null collaborator
    // fails later, on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookedPackagesServiceModelObservableProvider != null;
    this.bookedPackagesServiceModelObservableProvider =
        bookedPackagesServiceModelObservableProvider;
  }

  @Override
  public void injectMembers(McyHomePackageFilterService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether instances share one Observable
    // depends on how the provider is bound.
    instance.bookedPackagesServiceModelObservable =
        bookedPackagesServiceModelObservableProvider.get();
  }

  public static MembersInjector<McyHomePackageFilterService> create(
      MembersInjector<BaseService<ArrayList<McyPackageServiceModel>>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>>
          bookedPackagesServiceModelObservableProvider) {
    return new McyHomePackageFilterService_MembersInjector(
        supertypeInjector, bookedPackagesServiceModelObservableProvider);
  }
}
