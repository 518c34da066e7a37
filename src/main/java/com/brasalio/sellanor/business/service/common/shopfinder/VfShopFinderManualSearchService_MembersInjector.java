/*
 * Fills the injected fields of a VfShopFinderManualSearchService. It first sets the fields
 * declared on BaseService through the supertype injector, then sets the location stream from its
 * provider. The factory's get() calls injectMembers right after construction, so
 * vfLocationObserver is set before startService can subscribe to it. A fresh provider value is
 * fetched on every injection.
 */
package com.brasalio.sellanor.business.service.common.shopfinder;

import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfShopFinderManualSearchService_MembersInjector implements MembersInjector<VfShopFinderManualSearchService> {
  private final MembersInjector<BaseService<VfShopFinderServiceModel>> supertypeInjector;
  private final Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider;

  public VfShopFinderManualSearchService_MembersInjector(MembersInjector<BaseService<VfShopFinderServiceModel>> supertypeInjector, Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert vfLocationObserverProvider != null;
    this.vfLocationObserverProvider = vfLocationObserverProvider;
  }

  @Override
  public void injectMembers(VfShopFinderManualSearchService instance) {  
    // A null instance fails at once with NullPointerException rather than inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, in superclass-first order.
    supertypeInjector.injectMembers(instance);
    instance.vfLocationObserver = vfLocationObserverProvider.get();
  }

  public static MembersInjector<VfShopFinderManualSearchService> create(MembersInjector<BaseService<VfShopFinderServiceModel>> supertypeInjector, Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {
    return new VfShopFinderManualSearchService_MembersInjector(supertypeInjector, vfLocationObserverProvider);
  }
}
