/*
 * Fills a McyHundredMBOfferService's injected fields. The BaseService part is handled first by the
 * supertype injector, then the config and subscriber observables are taken from their providers.
 */
package com.brasalio.sellanor.business.service.mcy.hundred_mb_offer;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer.McyHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyHundredMBOfferService_MembersInjector
    implements MembersInjector<McyHundredMBOfferService> {
  private final MembersInjector<BaseService<McyHundredMBOfferEnablingModel>>
      supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>>
      configObservableProvider;
  private final Provider<Observable<McySubscriberModel>>
      subscriberModelObservableProvider;

  /**
   * All three arguments must be non-null; the asserts check this only when assertions are enabled.
   */
  public McyHundredMBOfferService_MembersInjector(
      MembersInjector<BaseService<McyHundredMBOfferEnablingModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>>
          configObservableProvider,
      Provider<Observable<McySubscriberModel>>
          subscriberModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configObservableProvider != null;
    this.configObservableProvider = configObservableProvider;
    assert subscriberModelObservableProvider != null;
    this.subscriberModelObservableProvider = subscriberModelObservableProvider;
  }

  @Override
  public void injectMembers(McyHundredMBOfferService instance) {
    // Rejects a null instance explicitly, instead of letting it fail inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before the subclass fields. Both observables must be in place
    // before startService is called, since it subscribes to both at once.
    supertypeInjector.injectMembers(instance);
    // Each call to a provider's get supplies the value for this instance only; a later injection
    // asks the providers again.
    instance.configObservable = configObservableProvider.get();
    instance.subscriberModelObservable = subscriberModelObservableProvider.get();
  }

  /**
   * Static shortcut to the constructor, with the same requirements.
   */
  public static MembersInjector<McyHundredMBOfferService> create(
      MembersInjector<BaseService<McyHundredMBOfferEnablingModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>>
          configObservableProvider,
      Provider<Observable<McySubscriberModel>>
          subscriberModelObservableProvider) {
    return new McyHundredMBOfferService_MembersInjector(
        supertypeInjector,
        configObservableProvider,
        subscriberModelObservableProvider);
  }
}
