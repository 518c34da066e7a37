/*
 * Fills the injectable fields of a VfHomeGaugesService. After the BaseService supertype injector
 * runs, it assigns the prepaid and non-prepaid booked-package observables and the master config
 * observable, each taken from its own provider. All three must be set before startService, which
 * subscribes to the config observable without a null check and later to one of the package
 * observables.
 */
package com.brasalio.sellanor.business.service.common.home;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfHomeGaugesService_MembersInjector implements MembersInjector<VfHomeGaugesService> {
  private final MembersInjector<BaseService<ArrayList<VfPackageServiceModel>>> supertypeInjector;
  private final Provider<Observable<ArrayList<McyPackageServiceModel>>> mcyBookedPackageServiceModelObservableProvider;
  private final Provider<Observable<MvfBookedPackagesServiceModel>> mvfBookedPackagesServiceModelObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public VfHomeGaugesService_MembersInjector(MembersInjector<BaseService<ArrayList<VfPackageServiceModel>>> supertypeInjector, Provider<Observable<ArrayList<McyPackageServiceModel>>> mcyBookedPackageServiceModelObservableProvider, Provider<Observable<MvfBookedPackagesServiceModel>> mvfBookedPackagesServiceModelObservableProvider, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {  
    // Asserts only run when assertions are enabled, so null providers can otherwise be accepted
    // here and fail at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mcyBookedPackageServiceModelObservableProvider != null;
    this.mcyBookedPackageServiceModelObservableProvider = mcyBookedPackageServiceModelObservableProvider;
    assert mvfBookedPackagesServiceModelObservableProvider != null;
    this.mvfBookedPackagesServiceModelObservableProvider = mvfBookedPackagesServiceModelObservableProvider;
    assert vfMasterConfigModelObservableProvider != null;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(VfHomeGaugesService instance) {  
    // A null target is rejected before the supertype injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injectMembers call; the three fields are assigned after the
    // supertype injector, so inherited state is set first.
    instance.mcyBookedPackageServiceModelObservable = mcyBookedPackageServiceModelObservableProvider.get();
    instance.mvfBookedPackagesServiceModelObservable = mvfBookedPackagesServiceModelObservableProvider.get();
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
  }

  /**
   * Static entry point that wraps the supertype injector and the three providers in a new
   * injector, with arguments in the same order as the constructor.
   */
  public static MembersInjector<VfHomeGaugesService> create(MembersInjector<BaseService<ArrayList<VfPackageServiceModel>>> supertypeInjector, Provider<Observable<ArrayList<McyPackageServiceModel>>> mcyBookedPackageServiceModelObservableProvider, Provider<Observable<MvfBookedPackagesServiceModel>> mvfBookedPackagesServiceModelObservableProvider, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {  
    return new VfHomeGaugesService_MembersInjector(supertypeInjector, mcyBookedPackageServiceModelObservableProvider, mvfBookedPackagesServiceModelObservableProvider, vfMasterConfigModelObservableProvider);
  }
}
