/*
 * Sets the service's injected fields. The BaseService injector runs first, then each of the two
 * observable fields gets a value from its own provider. The providers are asked on every
 * injectMembers call, so each instance receives whatever its provider returns at that moment.
 * create is only a static shorthand for the constructor.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfRoamingConfigService_MembersInjector implements MembersInjector<MvfRoamingConfigService>
{
  private final MembersInjector<BaseService<MvfRoamingConfigServiceModel>> supertypeInjector;
  private final Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfRoamingConfigService_MembersInjector(MembersInjector<BaseService<MvfRoamingConfigServiceModel>> supertypeInjector, Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider)  
  {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // provider surfaces later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert locationServiceModelObservableProvider != null;
    this.locationServiceModelObservableProvider = locationServiceModelObservableProvider;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MvfRoamingConfigService instance)
  {
    // Explicit check so a null instance fails with a clear message, before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the base class fields are in place before the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Assigns the fields directly, which is why they are package-visible in the service.
    instance.locationServiceModelObservable = locationServiceModelObservableProvider.get();
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  public static MembersInjector<MvfRoamingConfigService> create(MembersInjector<BaseService<MvfRoamingConfigServiceModel>> supertypeInjector, Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider)
  {
    return new MvfRoamingConfigService_MembersInjector(supertypeInjector, locationServiceModelObservableProvider, masterConfigModelObservableProvider);
  }
}
