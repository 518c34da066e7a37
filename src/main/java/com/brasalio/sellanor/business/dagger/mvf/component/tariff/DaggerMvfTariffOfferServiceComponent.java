/*
 * Creates MvfTariffOfferService objects and wires them from a single MvfTariffOfferServiceModule.
 * That one module instance serves both the base-service providers and the target-service
 * providers. Injection sets the base-service members first, as fields and then through setters. It
 * then sets the target cookie observable, the campaign mapper and a GigaliveAndAngeboteManager
 * through VfTargetService_MembersInjector. The Builder replaces a missing module with a new one,
 * so the component never holds null.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesCampaignMapperFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOfferServiceModule;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffOfferService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffOfferService_Factory;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffOfferServiceComponent implements MvfTariffOfferServiceComponent {
  /**
   * Set once from the builder. Every provider call in this component reads from this one instance,
   * including the context used to build the manager.
   */
  private MvfTariffOfferServiceModule mvfTariffOfferServiceModule;

  private DaggerMvfTariffOfferServiceComponent(Builder builder) {
    this.mvfTariffOfferServiceModule = builder.mvfTariffOfferServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Convenience path that uses a default MvfTariffOfferServiceModule. Equivalent to
   * builder().build().
   */
  public static MvfTariffOfferServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfTariffOfferService getTariffOfferService() {
    // A new service is created and injected on every call; nothing is cached or shared between the
    // returned instances.
    return injectMvfTariffOfferService(
        MvfTariffOfferService_Factory.newMvfTariffOfferService());
  }

  /**
   * Builds a new manager each time it is called, using the context supplied by the module. Two
   * services from this component therefore never share a manager object.
   */
  private GigaliveAndAngeboteManager getGigaliveAndAngeboteManager() {
    return new GigaliveAndAngeboteManager(BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffOfferServiceModule));
  }

  /**
   * Returns the same instance it was given, after mutating it. The target-service members are set
   * only after all base-service members are in place.
   */
  private MvfTariffOfferService injectMvfTariffOfferService(MvfTariffOfferService instance) {
    // Each provider call here asks the module again. Whether the field and its matching setter get
    // the same object depends on what the module's methods return.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffOfferServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfTariffOfferServiceModule));
    // These target-service providers receive the same module instance as the base-service calls
    // above, not a separate module.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, VfTargetModule_ProvidesTargetCookieServiceObservableFactory.proxyProvidesTargetCookieServiceObservable(mvfTariffOfferServiceModule));
    VfTargetService_MembersInjector.injectCampaignMapper(instance, VfTargetModule_ProvidesCampaignMapperFactory.proxyProvidesCampaignMapper(mvfTariffOfferServiceModule));
    // The manager is injected last and is created fresh for this instance by
    // getGigaliveAndAngeboteManager.
    VfTargetService_MembersInjector.injectManager(instance, getGigaliveAndAngeboteManager());
    return instance;
  }

  public static final class Builder {
    private MvfTariffOfferServiceModule mvfTariffOfferServiceModule;

    private Builder() {
    }

    public MvfTariffOfferServiceComponent build() {
      // Lets callers skip module configuration entirely; a fresh module is built here.
      if (mvfTariffOfferServiceModule == null) {
        this.mvfTariffOfferServiceModule = new MvfTariffOfferServiceModule();
      }
      return new DaggerMvfTariffOfferServiceComponent(this);
    }

    public Builder mvfTariffOfferServiceModule(MvfTariffOfferServiceModule mvfTariffOfferServiceModule) {
      // Passing null throws a NullPointerException right away through checkNotNull.
      this.mvfTariffOfferServiceModule = Preconditions.checkNotNull(mvfTariffOfferServiceModule);
      return this;
    }
  }
}
