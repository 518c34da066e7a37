/*
 * Fills the injectable fields of a McyPacService. It first lets the BaseService injector set the
 * inherited members, then assigns the two Observable fields from their providers. The providers
 * are kept rather than their values, so every injectMembers call asks each provider for a value
 * again through get(). The static create method builds the same object as the constructor.
 */
package com.brasalio.sellanor.business.service.mcy.pac;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyPacService_MembersInjector
    implements MembersInjector<McyPacService> {
  /**
   * Sets the members McyPacService inherits from BaseService<McyPacServiceModel>; injectMembers
   * runs it before the subclass fields are assigned.
   */
  private final MembersInjector<BaseService<McyPacServiceModel>>
      supertypeInjector;
  private final Provider<Observable<McyBookedPackagesServiceModel>>
      mcyBookedPackagesServiceModelObservableProvider;
  private final Provider<Observable<McySubscriberModel>>
      mcySubscriberModelObservableProvider;

  public McyPacService_MembersInjector(
      MembersInjector<BaseService<McyPacServiceModel>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>> mcyBookedPackagesServiceModelObservableProvider, 
      Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mcyBookedPackagesServiceModelObservableProvider != null;
    this.mcyBookedPackagesServiceModelObservableProvider = mcyBookedPackagesServiceModelObservableProvider;
    assert mcySubscriberModelObservableProvider != null;
    this.mcySubscriberModelObservableProvider = mcySubscriberModelObservableProvider;
  }

  @Override
  public void injectMembers(McyPacService instance) {
    // A null instance is rejected before any field is touched, so injection never stops part way
    // through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, so the base class state is already in place when the two
    // Observable fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mcyBookedPackagesServiceModelObservable = mcyBookedPackagesServiceModelObservableProvider.get();
    instance.mcySubscriberModelObservable = mcySubscriberModelObservableProvider.get();
  }

  public static MembersInjector<McyPacService> create(
      MembersInjector<BaseService<McyPacServiceModel>> supertypeInjector,
      Provider<Observable<McyBookedPackagesServiceModel>> mcyBookedPackagesServiceModelObservableProvider, 
      Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider) {  
    return new McyPacService_MembersInjector(supertypeInjector, mcyBookedPackagesServiceModelObservableProvider, mcySubscriberModelObservableProvider);
  }
}
