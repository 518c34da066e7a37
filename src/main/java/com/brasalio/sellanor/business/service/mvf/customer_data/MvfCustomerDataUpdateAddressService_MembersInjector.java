/*
 * Fills the injectable fields of an existing MvfCustomerDataUpdateAddressService. The supertype
 * injector sets the BaseService members, then modelObservable is taken from its provider. The
 * constructor and create only hold these two collaborators for later injectMembers calls.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfCustomerDataUpdateAddressService_MembersInjector
    implements MembersInjector<MvfCustomerDataUpdateAddressService> {
  private final MembersInjector<BaseService<MvfBaseModel>> supertypeInjector;
  private final Provider<Observable<MvfCustomerDataModel>> modelObservableProvider;

  public MvfCustomerDataUpdateAddressService_MembersInjector(
      MembersInjector<BaseService<MvfBaseModel>> supertypeInjector,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    // These asserts are checked only with assertions enabled, so in a normal run they do not stop
    // null collaborators.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert modelObservableProvider != null;
    this.modelObservableProvider = modelObservableProvider;
  }

  @Override
  public void injectMembers(MvfCustomerDataUpdateAddressService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the BaseService fields comes before modelObservable is assigned. The provider is
    // asked again for each instance injected.
    supertypeInjector.injectMembers(instance);
    instance.modelObservable = modelObservableProvider.get();
  }

  public static MembersInjector<MvfCustomerDataUpdateAddressService> create(
      MembersInjector<BaseService<MvfBaseModel>> supertypeInjector,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    return new MvfCustomerDataUpdateAddressService_MembersInjector(
        supertypeInjector, modelObservableProvider);
  }
}
