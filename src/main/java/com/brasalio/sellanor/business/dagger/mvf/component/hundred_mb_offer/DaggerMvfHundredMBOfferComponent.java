/*
 * Creates MvfHundredMBOfferBookingService objects and injects their dependencies from one
 * MvfHundredMBServiceModule stored by the component. The Builder provides the module or a default
 * one, the constructor copies it, and each request for the booking service runs the injection
 * sequence against that module. The sequence sets the shared BaseService members first and then
 * three members of the booking service: the master config observable, the subscriber details
 * observable and the postpaid consumption observable. No instance is stored between requests.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule_MvfPostpaidUserConsumptionModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBOfferBookingService;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBOfferBookingService_Factory;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBOfferBookingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfHundredMBOfferComponent implements MvfHundredMBOfferComponent {
  /**
   * Non-null after construction because build() substitutes a default module; read by every
   * provider proxy below.
   */
  private MvfHundredMBServiceModule mvfHundredMBServiceModule;

  private DaggerMvfHundredMBOfferComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, giving a component over a default-constructed
   * module.
   */
  public static MvfHundredMBOfferComponent create() {  
    return new Builder().build();
  }

  /**
   * Copies the module reference once; it is not reassigned afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mvfHundredMBServiceModule = builder.mvfHundredMBServiceModule;
  }

  /**
   * Each call goes through the factory and the full injection again, since the component keeps no
   * reference to earlier results.
   */
  @Override
  public MvfHundredMBOfferBookingService getMvfHudredMBOfferBookingService() {
    return injectMvfHundredMBOfferBookingService(
        MvfHundredMBOfferBookingService_Factory.newMvfHundredMBOfferBookingService());
  }

  /**
   * Sets the six field-style BaseService members first, then four setter-style ones, then the
   * booking service's own members. Each provider proxy is called separately for each injection, so
   * the same module method runs twice for context, cache, request manager and preferences manager.
   */
  private MvfHundredMBOfferBookingService injectMvfHundredMBOfferBookingService(MvfHundredMBOfferBookingService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory
            .proxyProvidesContext(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory
            .proxyProvidesCallYaCache(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory
            .proxyProvidesRequestManager(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory
            .proxyProvidesPreferencesManager(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory
            .proxyProvidesTrackingManager(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory
            .proxySecurePreferences(mvfHundredMBServiceModule));
    // Second pass over members already injected above, this time through the setter-style
    // injectors.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory
            .proxyProvidesPreferencesManager(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory
            .proxyProvidesRequestManager(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory
            .proxyProvidesContext(mvfHundredMBServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory
            .proxyProvidesCallYaCache(mvfHundredMBServiceModule));
    // Service-specific members follow the base ones; the config observable uses the shared base
    // provider, the other two use this feature module's providers.
    MvfHundredMBOfferBookingService_MembersInjector.injectConfigObservable(
        instance, BaseModule_ProvidesMasterConfigObservableFactory
            .proxyProvidesMasterConfigObservable(mvfHundredMBServiceModule));
    MvfHundredMBOfferBookingService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(
        instance, MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory
            .proxyMvfNilSubscriberDetailsModelObservable(mvfHundredMBServiceModule));
    MvfHundredMBOfferBookingService_MembersInjector.injectPostpaidUserConsumptionModelObservable(
        instance, MvfHundredMBServiceModule_MvfPostpaidUserConsumptionModelObservableFactory
            .proxyMvfPostpaidUserConsumptionModelObservable(mvfHundredMBServiceModule));
    // Returns the instance it received, now fully populated.
    return instance;
  }
  /**
   * Holds the optional module until build() is called.
   */
  public static final class Builder {
    private MvfHundredMBServiceModule mvfHundredMBServiceModule;
    
    private Builder() {
    }
    
    public MvfHundredMBOfferComponent build() {
      // Falls back to a default-constructed module so building without arguments works.
      if (mvfHundredMBServiceModule == null) {
        this.mvfHundredMBServiceModule = new MvfHundredMBServiceModule();
      }
      return new DaggerMvfHundredMBOfferComponent(this);
    }

    public Builder mvfHundredMBServiceModule(
        MvfHundredMBServiceModule mvfHundredMBServiceModule) {
      // Rejects null through checkNotNull instead of deferring to the default in build(); returns
      // this for chaining.
      this.mvfHundredMBServiceModule = Preconditions.checkNotNull(mvfHundredMBServiceModule);
      return this;
    }
  }
}
