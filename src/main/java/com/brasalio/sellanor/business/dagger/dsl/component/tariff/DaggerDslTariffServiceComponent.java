/*
 * Builds DslTariffService objects, filling the common base dependencies and three tariff
 * collaborators from one DslTariffServiceModule held by the component. The base fields come from
 * the shared base provider proxies, the subscription and customer-party services come from the
 * module's own provider methods, and the tariff-plan service is built and filled in this class.
 * Injection follows a fixed order: base fields first, then the session-renew service, then the
 * subscription, customer-party and tariff-plan services. Both the tariff service and its
 * tariff-plan service get their own session-renew service. So one getDslTariffService call builds
 * two renew services here, plus whatever the module's provider methods create.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslTariffServiceModule;
import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslTariffServiceModule_GetDslCustomerPartyServiceFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslTariffServiceModule_GetDslSubscriptionServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService_Factory;
import com.brasalio.sellanor.dsl.tariff.service.DslTariffService;
import com.brasalio.sellanor.dsl.tariff.service.DslTariffService_Factory;
import com.brasalio.sellanor.dsl.tariff.service.DslTariffService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDslTariffServiceComponent implements DslTariffServiceComponent {
  /**
   * Every injected value for this component is read from this module, which is set once in the
   * constructor.
   */
  private DslTariffServiceModule dslTariffServiceModule;

  /**
   * The module is non-null at this point because build() supplies a default when none was given.
   */
  private DaggerDslTariffServiceComponent(Builder builder) {
    this.dslTariffServiceModule = builder.dslTariffServiceModule;
  }

  /**
   * Use this to supply a custom module. Otherwise create() builds one by default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with a default module.
   */
  public static DslTariffServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds and fills a new session-renew service on each call. It is called once for the tariff
   * service and once for its tariff-plan service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Builds and fills a new tariff-plan service on each call, including its own session-renew
   * service. It is used only as a dependency of the tariff service.
   */
  private DslTariffPlanService getDslTariffPlanService() {
    return injectDslTariffPlanService(
        DslTariffPlanService_Factory.newDslTariffPlanService());
  }

  @Override
  public DslTariffService getDslTariffService() {
    return injectDslTariffService(DslTariffService_Factory.newDslTariffService());
  }

  /**
   * Sets the base-service members of the renew service and returns the same object. Each value
   * comes from its own provider call on the module.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    // The first six calls fill context, cache, request manager, preferences, tracking and secure
    // preferences.
    BaseService_MembersInjector.injectContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        vfSessionRenewService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        vfSessionRenewService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslTariffServiceModule));
    // The last four calls pass preferences, request manager, context and cache again through
    // separate injection points, each with a fresh provider call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetContext(
        vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslTariffServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Gives the tariff-plan service the same ten base injections plus a session-renew service. It
   * receives no tariff-specific collaborators.
   */
  private DslTariffPlanService injectDslTariffPlanService(
      DslTariffPlanService dslTariffPlanService) {
    BaseService_MembersInjector.injectContext(
        dslTariffPlanService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        dslTariffPlanService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        dslTariffPlanService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        dslTariffPlanService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        dslTariffPlanService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        dslTariffPlanService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        dslTariffPlanService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        dslTariffPlanService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetContext(
        dslTariffPlanService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dslTariffServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        dslTariffPlanService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslTariffServiceModule));
    // The renew service passed here is a separate instance from the one given to the tariff
    // service itself.
    NilBaseService_MembersInjector.injectSessionRenewService(
        dslTariffPlanService, getVfSessionRenewService());
    return dslTariffPlanService;
  }

  /**
   * Fills the tariff service in three stages: base fields, then the session-renew service, then
   * the subscription, customer-party and tariff-plan services.
   */
  private DslTariffService injectDslTariffService(DslTariffService dslTariffService) {
    BaseService_MembersInjector.injectContext(
        dslTariffService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        dslTariffService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        dslTariffService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        dslTariffService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        dslTariffService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        dslTariffService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        dslTariffService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        dslTariffService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslTariffServiceModule));
    BaseService_MembersInjector.injectSetContext(
        dslTariffService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dslTariffServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        dslTariffService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslTariffServiceModule));
    // The renew service arrives fully populated because getVfSessionRenewService completes its
    // injection before returning.
    NilBaseService_MembersInjector.injectSessionRenewService(
        dslTariffService, getVfSessionRenewService());
    // The subscription and customer-party services come from the module's own provider methods,
    // not from this class. How they are built and whether they are reused depends on the module.
    DslTariffService_MembersInjector.injectDslSubscriptionService(
        dslTariffService, DslTariffServiceModule_GetDslSubscriptionServiceFactory.proxyGetDslSubscriptionService(
            dslTariffServiceModule));
    DslTariffService_MembersInjector.injectDslCustomerPartyService(
        dslTariffService,
        DslTariffServiceModule_GetDslCustomerPartyServiceFactory.proxyGetDslCustomerPartyService(
            dslTariffServiceModule));
    // The tariff-plan service is built here, so each tariff service receives a fully injected
    // tariff-plan service of its own.
    DslTariffService_MembersInjector.injectDslTariffPlanService(
        dslTariffService, getDslTariffPlanService());
    return dslTariffService;
  }

  /**
   * Holds the optional module until build() creates the component.
   */
  public static final class Builder {
    private DslTariffServiceModule dslTariffServiceModule;

    private Builder() {}

    public DslTariffServiceComponent build() {
      // When no module was supplied, a default instance is created so the providers always have a
      // module to read from.
      if (dslTariffServiceModule == null) {
        this.dslTariffServiceModule = new DslTariffServiceModule();
      }
      return new DaggerDslTariffServiceComponent(this);
    }

    /**
     * Replaces the default module, and the checkNotNull call rejects null with a
     * NullPointerException. A custom module here also changes where the subscription and
     * customer-party services come from.
     */
    public Builder dslTariffServiceModule(DslTariffServiceModule dslTariffServiceModule) {
      this.dslTariffServiceModule = Preconditions.checkNotNull(dslTariffServiceModule);
      // Returns the builder for chaining.
      return this;
    }
  }
}
