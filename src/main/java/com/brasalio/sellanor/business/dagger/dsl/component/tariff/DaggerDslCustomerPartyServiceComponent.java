/*
 * Builds DslCustomerPartyService objects and fills their dependencies from one
 * DslCustomerPartyServiceModule held by the component. The builder takes the module or falls back
 * to a default one, and the private constructor stores it. Each getDslCustomerPartyService call
 * gets a service from its factory and sets the common base-service fields from the module's
 * provider proxies. It then attaches a session-renew service that was built and filled the same
 * way. This class caches no object, so any sharing between calls depends only on what the module's
 * provider methods return.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslCustomerPartyServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.tariff.service.DslCustomerPartyService;
import com.brasalio.sellanor.dsl.tariff.service.DslCustomerPartyService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDslCustomerPartyServiceComponent implements DslCustomerPartyServiceComponent {
  /**
   * The only source of injected values for this component. It is set once in the constructor and
   * never reassigned, so every provider call reads from the same module object.
   */
  private DslCustomerPartyServiceModule dslCustomerPartyServiceModule;

  /**
   * build() has already replaced a missing module with a default one, so the copied field is never
   * null.
   */
  private DaggerDslCustomerPartyServiceComponent(Builder builder) {
    this.dslCustomerPartyServiceModule = builder.dslCustomerPartyServiceModule;
  }

  /**
   * Use this when a caller must supply its own module instance. Otherwise create() is enough.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so the component runs on a default-constructed module.
   */
  public static DslCustomerPartyServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds and fills a new session-renew service on every call. injectDslCustomerPartyService
   * calls it once per customer-party service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public DslCustomerPartyService getDslCustomerPartyService() {
    return injectDslCustomerPartyService(
        DslCustomerPartyService_Factory.newDslCustomerPartyService());
  }

  /**
   * Sets the base-service dependencies on the renew service and returns the same object it was
   * given. Each argument comes from its own provider call on the module.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    // The first six calls fill the base members from the context, cache, request-manager,
    // preferences, tracking and secure-preferences providers.
    BaseService_MembersInjector.injectContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        vfSessionRenewService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        vfSessionRenewService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslCustomerPartyServiceModule));
    // The next four calls feed preferences, request manager, context and cache through separate
    // injection points. Each one makes a fresh provider call instead of reusing the value passed
    // above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetContext(
        vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslCustomerPartyServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Applies the same ten base-service injections as the renew service, then adds the session-renew
   * dependency.
   */
  private DslCustomerPartyService injectDslCustomerPartyService(
      DslCustomerPartyService dslCustomerPartyService) {
    BaseService_MembersInjector.injectContext(
        dslCustomerPartyService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        dslCustomerPartyService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        dslCustomerPartyService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        dslCustomerPartyService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        dslCustomerPartyService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        dslCustomerPartyService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        dslCustomerPartyService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        dslCustomerPartyService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetContext(
        dslCustomerPartyService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dslCustomerPartyServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        dslCustomerPartyService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslCustomerPartyServiceModule));
    // This runs last, and the renew service it passes in is already fully populated.
    NilBaseService_MembersInjector.injectSessionRenewService(
        dslCustomerPartyService, getVfSessionRenewService());
    return dslCustomerPartyService;
  }

  /**
   * Holds the optional module until build() creates the component.
   */
  public static final class Builder {
    private DslCustomerPartyServiceModule dslCustomerPartyServiceModule;

    private Builder() {}

    public DslCustomerPartyServiceComponent build() {
      // If no module was supplied, a default one is created so create() works without arguments.
      if (dslCustomerPartyServiceModule == null) {
        this.dslCustomerPartyServiceModule = new DslCustomerPartyServiceModule();
      }
      return new DaggerDslCustomerPartyServiceComponent(this);
    }

    /**
     * Replaces the default module. Preconditions.checkNotNull throws NullPointerException on null,
     * so a null module is rejected here rather than failing later inside a provider call.
     */
    public Builder dslCustomerPartyServiceModule(
        DslCustomerPartyServiceModule dslCustomerPartyServiceModule) {
      this.dslCustomerPartyServiceModule = Preconditions.checkNotNull(dslCustomerPartyServiceModule);
      // Returns the builder so calls can be chained.
      return this;
    }
  }
}
