/*
 * Builds McyHundredMBOfferService objects and fills their dependencies from one
 * McyHundredMBEnablingServiceModule held by the component. A caller gets a component from
 * builder() or create(). Each getMcyHundredMBOfferService call then makes a new service and
 * injects the common base-service fields, followed by the offer-specific ones, including a freshly
 * built McyBookedBookableSubscriberService. Nothing is cached here: every dependency comes from a
 * new call to a module provider method, so whether two services share an object depends on what
 * the module returns.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule_ProMcyBookableTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.hundred_mb_offer.McyHundredMBEnablingServiceModule_ProvMcyTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyBookedBookableSubscriberService;
import com.brasalio.sellanor.mcy.home.service.McyBookedBookableSubscriberService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyHundredMBOfferService;
import com.brasalio.sellanor.mcy.home.service.McyHundredMBOfferService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyHundredMBOfferService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcyHundredMBOfferServiceComponent implements McyHundredMBOfferServiceComponent {
  /**
   * This is the component's only state. It is set once in initialize and read by every provider
   * call, and it is never null after build() because the builder supplies a default.
   */
  private McyHundredMBEnablingServiceModule mcyHundredMBEnablingServiceModule;

  /**
   * Private so that instances come only through Builder.build(), which has already made sure the
   * module is present.
   */
  private DaggerMcyHundredMBOfferServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() when no custom module is needed; the builder then makes a
   * default McyHundredMBEnablingServiceModule.
   */
  public static McyHundredMBOfferServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.mcyHundredMBEnablingServiceModule = builder.mcyHundredMBEnablingServiceModule;
  }

  /**
   * Returns a new, fully injected service on every call, so two calls give two distinct objects,
   * each with its own subscriber service.
   */
  @Override
  public McyHundredMBOfferService getMcyHundredMBOfferService() {
    return injectMcyHundredMBOfferService(McyHundredMBOfferService_Factory.newMcyHundredMBOfferService());
  }

  /**
   * Used only as a dependency of the offer service. It receives the base-service injections and
   * nothing else, and a new one is made for each offer service.
   */
  private McyBookedBookableSubscriberService getMcyBookedBookableSubscriberService() {
    return injectMcyBookedBookableSubscriberService(McyBookedBookableSubscriberService_Factory.newMcyBookedBookableSubscriberService());
  }

  /**
   * Each of the five base dependencies is handed over twice, once through its inject method and
   * once through its injectSet counterpart, with a separate provider call each time. When adding
   * or removing a base dependency, keep both calls of the pair in step.
   */
  private McyBookedBookableSubscriberService injectMcyBookedBookableSubscriberService(
      McyBookedBookableSubscriberService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyHundredMBEnablingServiceModule));
    return instance;
  }

  /**
   * Base-service dependencies are filled first, in the same order as for the subscriber service,
   * and then the four fields that McyHundredMBOfferService itself receives.
   */
  private McyHundredMBOfferService injectMcyHundredMBOfferService(McyHundredMBOfferService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyHundredMBEnablingServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyHundredMBEnablingServiceModule));
    // From here on the values are specific to the offer service; the config observable comes from
    // a BaseModule provider but is applied through the offer service's own injector.
    McyHundredMBOfferService_MembersInjector.injectConfigObservable(
        instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mcyHundredMBEnablingServiceModule));
    // Builds a separate subscriber service for this instance rather than reusing one, so anything
    // that subscriber service holds is not shared between offer services.
    McyHundredMBOfferService_MembersInjector.injectSubscriberService(
        instance, getMcyBookedBookableSubscriberService());
    McyHundredMBOfferService_MembersInjector.injectMcyTariffExtrasService(
        instance, McyHundredMBEnablingServiceModule_ProvMcyTariffExtrasServiceFactory.proxyProvMcyTariffExtrasService(mcyHundredMBEnablingServiceModule));
    McyHundredMBOfferService_MembersInjector.injectMcyBookableTariffExtrasService(
        instance, McyHundredMBEnablingServiceModule_ProMcyBookableTariffExtrasServiceFactory.proxyProMcyBookableTariffExtrasService(mcyHundredMBEnablingServiceModule));
    return instance;
  }

  /**
   * Collects the optional module before the component is created.
   */
  public static final class Builder {
    private McyHundredMBEnablingServiceModule mcyHundredMBEnablingServiceModule;

    private Builder() {
    }

    /**
     * When no module was set, a new McyHundredMBEnablingServiceModule is made with its no-argument
     * constructor, so build() never fails for a missing module. Calling build() twice on one
     * builder gives two components that share that module.
     */
    public McyHundredMBOfferServiceComponent build() {
      if (mcyHundredMBEnablingServiceModule == null) {
        this.mcyHundredMBEnablingServiceModule = new McyHundredMBEnablingServiceModule();
      }
      return new DaggerMcyHundredMBOfferServiceComponent(this);
    }

    /**
     * Passing null throws through Preconditions.checkNotNull instead of being stored, so a null
     * can never reach the providers; returns this for chaining.
     */
    public Builder mcyHundredMBEnablingServiceModule(McyHundredMBEnablingServiceModule mcyHundredMBEnablingServiceModule) {
      this.mcyHundredMBEnablingServiceModule = Preconditions.checkNotNull(mcyHundredMBEnablingServiceModule);
      return this;
    }
  }
}
