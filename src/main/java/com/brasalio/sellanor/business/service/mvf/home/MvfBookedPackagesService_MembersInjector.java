/*
 * Dagger members injector for MvfBookedPackagesService. It fills the fields inherited from
 * BaseService through the supertype injector, then sets the service's quick-check and
 * master-config observables from their providers. create and the constructor keep all three
 * collaborators for later injectMembers calls.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfBookedPackagesService_MembersInjector implements MembersInjector<MvfBookedPackagesService> {
  private final MembersInjector<BaseService<MvfBookedPackagesServiceModel>> supertypeInjector;
  private final Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfBookedPackagesService_MembersInjector(MembersInjector<BaseService<MvfBookedPackagesServiceModel>> supertypeInjector, Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {  
    // Java assertions run only when enabled, so otherwise a null argument goes unnoticed until
    // injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert quickCheckModelObservableObservableProvider != null;
    this.quickCheckModelObservableObservableProvider = quickCheckModelObservableObservableProvider;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfBookedPackagesService instance) {  
    // Fails early with a clear message rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so BaseService members are ready before this class's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection calls the providers anew, so every instance gets whatever observable the
    // provider yields at that moment.
    instance.quickCheckModelObservableObservable = quickCheckModelObservableObservableProvider.get();
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
    }

  public static MembersInjector<MvfBookedPackagesService> create(MembersInjector<BaseService<MvfBookedPackagesServiceModel>> supertypeInjector, Provider<Observable<MvfQuickCheckModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {  
    return new MvfBookedPackagesService_MembersInjector(supertypeInjector, quickCheckModelObservableObservableProvider, masterConfigModelObservableProvider);
  }
}
