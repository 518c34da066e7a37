/*
 * Fills the injected fields of MVFYoloTutorialService: it first applies the BaseService injector
 * to the instance and then assigns masterConfigModelObservable from its Provider.
 * MVFYoloTutorialService_Factory calls injectMembers right after construction, so the Observable
 * is set before startService can subscribe to it.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTutorialModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MVFYoloTutorialService_MembersInjector implements MembersInjector<MVFYoloTutorialService> {
  private final MembersInjector<BaseService<MvfYoloTutorialModel>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MVFYoloTutorialService_MembersInjector(
      MembersInjector<BaseService<MvfYoloTutorialModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // Both asserts only run when JVM assertions are enabled; otherwise null collaborators are
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(MVFYoloTutorialService instance) {
    // A null instance fails fast with an explicit NullPointerException before either injector is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection, so each instance gets whatever Observable the
    // provider returns at that moment.
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
  }

  public static MembersInjector<MVFYoloTutorialService> create(
      MembersInjector<BaseService<MvfYoloTutorialModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MVFYoloTutorialService_MembersInjector(supertypeInjector, masterConfigModelObservableProvider);
  }
}
