/*
 * Dagger members injector for MvfBillLandingService. It first lets the BaseService injector fill
 * the inherited fields, then sets the package-private billShockMessageObservable from its
 * provider. The factory calls injectMembers right after construction.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.shock.MvfBillShockModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfBillLandingService_MembersInjector implements MembersInjector<MvfBillLandingService> {
  private final MembersInjector<BaseService<MvfBillIndexModel>> supertypeInjector;
  private final Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider;

  public MvfBillLandingService_MembersInjector(MembersInjector<BaseService<MvfBillIndexModel>> supertypeInjector, Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // Like the check above, this runs only when Java assertions are enabled.
    assert billShockMessageObservableProvider != null;
    this.billShockMessageObservableProvider = billShockMessageObservableProvider;
  }

  @Override
  public void injectMembers(MvfBillLandingService instance) {
    // A null instance fails fast with a NullPointerException instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, then the subclass field; the provider is asked for a value on every
    // injection.
    supertypeInjector.injectMembers(instance);
    instance.billShockMessageObservable = billShockMessageObservableProvider.get();
  }

  public static MembersInjector<MvfBillLandingService> create(MembersInjector<BaseService<MvfBillIndexModel>> supertypeInjector, Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    return new MvfBillLandingService_MembersInjector(supertypeInjector, billShockMessageObservableProvider);
  }
}
