/*
 * Builds McyUcmTariffExtrasLandingService objects from a single
 * McyUcmTariffExtrasLandingServiceModule. That module feeds both the BaseModule provider proxies
 * for the ten base-service fields and the two providers for the tariff-extras services. Each call
 * to getMcyUcmTariffExtrasLandingService creates a new landing service and applies the injections
 * in a fixed order: base fields, then a newly built and injected VfSessionRenewService, then the
 * tariff-extras service and the bookable tariff-extras service. No instance is kept between calls,
 * so every request runs all providers again.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffExtrasLandingServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffExtrasLandingServiceModule_ProvideMcyBookableTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffExtrasLandingServiceModule_ProvideMcyTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmTariffExtrasLandingServiceComponent implements McyUcmTariffExtrasLandingServiceComponent {
  /**
   * This one module object supplies every dependency in the component, including the base ones. It
   * is set once from the builder and is non-null after build().
   */
  private McyUcmTariffExtrasLandingServiceModule mcyUcmTariffExtrasLandingServiceModule;

  private DaggerMcyUcmTariffExtrasLandingServiceComponent(Builder builder) {
    this.mcyUcmTariffExtrasLandingServiceModule = builder.mcyUcmTariffExtrasLandingServiceModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module given, so it uses a default
   * McyUcmTariffExtrasLandingServiceModule.
   */
  public static McyUcmTariffExtrasLandingServiceComponent create() {
    return builder().build();
  }

  /**
   * Every call returns a distinct landing service together with its own session-renew service. The
   * two tariff-extras providers are invoked again for each one.
   */
  @Override
  public McyUcmTariffExtrasLandingService getMcyUcmTariffExtrasLandingService() {
    return injectMcyUcmTariffExtrasLandingService(McyUcmTariffExtrasLandingService_Factory.newMcyUcmTariffExtrasLandingService());
  }

  /**
   * Builds a new session-renew service for each landing service being injected. It is used only by
   * injectMcyUcmTariffExtrasLandingService.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Sets the ten base fields using the extras module in place of a separate BaseModule. The
   * preferences-manager, request-manager, context and cache providers are each called twice here,
   * once for the plain injection and once for the matching injectSet call.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffExtrasLandingServiceModule));
    return instance;
  }

  /**
   * Injects the landing service in three stages: the ten base fields, then the session-renew
   * service, then the two tariff-extras services. If a provider call throws, the method never
   * returns the partly filled instance.
   */
  private McyUcmTariffExtrasLandingService injectMcyUcmTariffExtrasLandingService(McyUcmTariffExtrasLandingService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffExtrasLandingServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffExtrasLandingServiceModule));
    // The session-renew service is built and fully injected first, so it arrives with its own base
    // fields already set.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // Asks the module for the tariff-extras service at injection time. Whether this yields a
    // shared or a new object depends on that provider, since the component itself keeps nothing.
    McyUcmTariffExtrasLandingService_MembersInjector.injectTariffExtrasService(instance, McyUcmTariffExtrasLandingServiceModule_ProvideMcyTariffExtrasServiceFactory.proxyProvideMcyTariffExtrasService(mcyUcmTariffExtrasLandingServiceModule));
    // Sets the bookable tariff-extras service last, from the same module instance as every other
    // dependency of this landing service.
    McyUcmTariffExtrasLandingService_MembersInjector.injectBookableTariffExtrasService(instance, McyUcmTariffExtrasLandingServiceModule_ProvideMcyBookableTariffExtrasServiceFactory.proxyProvideMcyBookableTariffExtrasService(mcyUcmTariffExtrasLandingServiceModule));
    return instance;
  }

  public static final class Builder {
    private McyUcmTariffExtrasLandingServiceModule mcyUcmTariffExtrasLandingServiceModule;

    private Builder() {
    }

    /**
     * Falls back to a new McyUcmTariffExtrasLandingServiceModule when none was supplied. A second
     * build() on the same builder shares that module with the first component.
     */
    public McyUcmTariffExtrasLandingServiceComponent build() {
      if (mcyUcmTariffExtrasLandingServiceModule == null) {
        this.mcyUcmTariffExtrasLandingServiceModule = new McyUcmTariffExtrasLandingServiceModule();
      }
      return new DaggerMcyUcmTariffExtrasLandingServiceComponent(this);
    }

    /**
     * Rejects null with a NullPointerException from checkNotNull. Returns the builder so calls can
     * be chained.
     */
    public Builder mcyUcmTariffExtrasLandingServiceModule(McyUcmTariffExtrasLandingServiceModule mcyUcmTariffExtrasLandingServiceModule) {
      this.mcyUcmTariffExtrasLandingServiceModule = Preconditions.checkNotNull(mcyUcmTariffExtrasLandingServiceModule);
      return this;
    }
  }
}
