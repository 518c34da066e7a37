/*
 * Fills the injected fields of a VfFaqService after construction. It holds the injector for the
 * BaseService<VfFaqServiceModel> part and the provider of the master-config Observable.
 * injectMembers rejects a null instance, runs the base injector first, then sets
 * vfMasterConfigModelObservable from a single provider get.
 */
package com.brasalio.sellanor.business.service.common.faq;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfFaqService_MembersInjector implements MembersInjector<VfFaqService> {
  private final MembersInjector<BaseService<VfFaqServiceModel>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public VfFaqService_MembersInjector(
      MembersInjector<BaseService<VfFaqServiceModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // The assert rejects a null provider only when assertions are enabled; otherwise the null only
    // fails at the first get in injectMembers.
    assert vfMasterConfigModelObservableProvider != null;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(VfFaqService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is injected first. The subclass field is written last, and startService needs
    // it before it subscribes.
    supertypeInjector.injectMembers(instance);
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
  }

  public static MembersInjector<VfFaqService> create(
      MembersInjector<BaseService<VfFaqServiceModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new VfFaqService_MembersInjector(
        supertypeInjector, vfMasterConfigModelObservableProvider);
  }
}
