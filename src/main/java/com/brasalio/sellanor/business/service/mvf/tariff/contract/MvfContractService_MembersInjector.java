/*
 * Fills the injected fields of an MvfContractService. injectMembers first runs the injector for
 * the BaseService part, then sets the tariff and master config observables from their providers.
 * Each injectMembers call asks every provider again, so whether two instances share one Observable
 * depends on the providers. The static create builds an injector from the same three dependencies.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.contract;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfContractService_MembersInjector implements MembersInjector<MvfContractService> {
  private final MembersInjector<BaseService<MvfContractServiceModel>> supertypeInjector;

  private final Provider<Observable<MvfTariffModel>> tariffObservableProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Each assert checks for null only when assertions are enabled.
   */
  public MvfContractService_MembersInjector(MembersInjector<BaseService<MvfContractServiceModel>> supertypeInjector, Provider<Observable<MvfTariffModel>> tariffObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert tariffObservableProvider != null;
    this.tariffObservableProvider = tariffObservableProvider;  
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfContractService instance) {  
    // A null instance fails at once with an explicit message, before the supertype injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.tariffObservable = tariffObservableProvider.get();
    // startService subscribes through this field, so the service must be injected before it is
    // started.
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  public static MembersInjector<MvfContractService> create(MembersInjector<BaseService<MvfContractServiceModel>> supertypeInjector, Provider<Observable<MvfTariffModel>> tariffObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {  
      return new MvfContractService_MembersInjector(supertypeInjector, tariffObservableProvider, masterConfigModelObservableProvider);
  }
}
