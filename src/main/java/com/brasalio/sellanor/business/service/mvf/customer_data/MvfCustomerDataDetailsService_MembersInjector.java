/*
 * Fills the injected fields of a MvfCustomerDataDetailsService. injectMembers first runs the
 * BaseService injector on the instance, then sets dataModelObservable from its provider. The
 * factory calls it right after construction, so these fields are usable only once get has
 * returned. create is a static shorthand for the constructor.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.model.service.mvf.customer_data.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfCustomerDataDetailsService_MembersInjector implements MembersInjector<MvfCustomerDataDetailsService> {
  private final MembersInjector<BaseService<MvfCustomerDataDetailsServiceModel>> supertypeInjector;
  private final Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider;

  public MvfCustomerDataDetailsService_MembersInjector(
      MembersInjector<BaseService<MvfCustomerDataDetailsServiceModel>> supertypeInjector,
      Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider) {
    // Each assert checks only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataModelObservableProvider != null;
    this.dataModelObservableProvider = dataModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfCustomerDataDetailsService instance) {
    // A null instance fails at once with NullPointerException, before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before dataModelObservable.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per instance, so each service holds whatever observable the
    // provider returns at that moment.
    instance.dataModelObservable = dataModelObservableProvider.get();
  }

  public static MembersInjector<MvfCustomerDataDetailsService> create(
      MembersInjector<BaseService<MvfCustomerDataDetailsServiceModel>> supertypeInjector,
      Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider) {
    return new MvfCustomerDataDetailsService_MembersInjector(
        supertypeInjector, dataModelObservableProvider);
  }
}
