/*
 * Fills the injected fields of a MvfCustomerDataService. injectMembers runs the BaseService
 * injector first, then sets mvfIndexModelObservable from its provider. The factory invokes it
 * straight after construction, so startService can rely on the observable only after get returns.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfCustomerDataService_MembersInjector implements MembersInjector<MvfCustomerDataService> {
  private final MembersInjector<BaseService<MvfCustomerDataModel>> supertypeInjector;
  private final Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider;

  public MvfCustomerDataService_MembersInjector(
      MembersInjector<BaseService<MvfCustomerDataModel>> supertypeInjector,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    // Each assert checks only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mvfIndexModelObservableProvider != null;
    this.mvfIndexModelObservableProvider = mvfIndexModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfCustomerDataService instance) {
    // A null instance fails immediately with NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injected instance.
    instance.mvfIndexModelObservable = mvfIndexModelObservableProvider.get();
  }

  public static MembersInjector<MvfCustomerDataService> create(
      MembersInjector<BaseService<MvfCustomerDataModel>> supertypeInjector,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    return new MvfCustomerDataService_MembersInjector(
        supertypeInjector, mvfIndexModelObservableProvider);
  }
}
