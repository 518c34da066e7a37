package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * Fills the injectable fields of an MvfBillItemizedService in two steps: first the inherited
 * BaseService fields through the supertype injector, then billDbModelObservable from its provider.
 * The two collaborators are given to create or to the constructor. A null instance is rejected
 * with NullPointerException before anything is injected.
 */
public final class MvfBillItemizedService_MembersInjector implements MembersInjector<MvfBillItemizedService> {
  private final MembersInjector<BaseService<ArrayList<MvfBillDailyUsageDbModel>>> supertypeInjector;
  private final Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider;

  public MvfBillItemizedService_MembersInjector(
      MembersInjector<BaseService<ArrayList<MvfBillDailyUsageDbModel>>> supertypeInjector,
      Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert billDbModelObservableProvider != null;
    this.billDbModelObservableProvider = billDbModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfBillItemizedService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields go first, so the inherited collaborators exist before this class's own field
    // is set.
    supertypeInjector.injectMembers(instance);
    // A provider get call is made for each injection, so every service instance receives whatever
    // observable the provider returns at that moment.
    instance.billDbModelObservable = billDbModelObservableProvider.get();
  }

  public static MembersInjector<MvfBillItemizedService> create(
      MembersInjector<BaseService<ArrayList<MvfBillDailyUsageDbModel>>> supertypeInjector,
      Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider) {
    return new MvfBillItemizedService_MembersInjector(supertypeInjector, billDbModelObservableProvider);
  }
}
