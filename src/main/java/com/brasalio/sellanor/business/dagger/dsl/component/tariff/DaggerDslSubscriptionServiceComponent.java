/*
 * Builds DslSubscriptionService objects whose dependencies all come from a single
 * DslSubscriptionServiceModule stored in the component. The builder supplies that module or a
 * default one, and the constructor keeps it. Each getDslSubscriptionService call gets a service
 * from its factory, sets the common base-service fields through provider proxies on the module,
 * and finally attaches a separately built and filled session-renew service. This class holds no
 * cached instances. Whether two calls share a dependency is decided by the module's provider
 * methods alone.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.tariff.DslSubscriptionServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDslSubscriptionServiceComponent implements DslSubscriptionServiceComponent {
  /**
   * The module behind every injected value. It is assigned once in the constructor and never
   * changed afterwards.
   */
  private DslSubscriptionServiceModule dslSubscriptionServiceModule;

  /**
   * The builder guarantees a non-null module before this constructor runs.
   */
  private DaggerDslSubscriptionServiceComponent(Builder builder) {
    this.dslSubscriptionServiceModule = builder.dslSubscriptionServiceModule;
  }

  /**
   * Use this to pass a custom module. create() covers the default case.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the component with a default-constructed module.
   */
  public static DslSubscriptionServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Each call produces a newly filled session-renew service. One is built for every subscription
   * service this component returns.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public DslSubscriptionService getDslSubscriptionService() {
    return injectDslSubscriptionService(
        DslSubscriptionService_Factory.newDslSubscriptionService());
  }

  /**
   * Fills the base-service dependencies of the renew service and returns the object it was given.
   * Every argument is produced by a separate provider call on the module.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    // The first six calls set context, cache, request manager, preferences, tracking and secure
    // preferences.
    BaseService_MembersInjector.injectContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        vfSessionRenewService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        vfSessionRenewService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslSubscriptionServiceModule));
    // Preferences, request manager, context and cache are injected a second time through distinct
    // injection points. Each gets a fresh provider call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetContext(
        vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslSubscriptionServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Applies the same ten base injections used for the renew service, then the session-renew
   * dependency.
   */
  private DslSubscriptionService injectDslSubscriptionService(
      DslSubscriptionService dslSubscriptionService) {
    BaseService_MembersInjector.injectContext(
        dslSubscriptionService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        dslSubscriptionService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        dslSubscriptionService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        dslSubscriptionService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        dslSubscriptionService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        dslSubscriptionService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        dslSubscriptionService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        dslSubscriptionService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetContext(
        dslSubscriptionService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dslSubscriptionServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        dslSubscriptionService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dslSubscriptionServiceModule));
    // This comes after the base fields, with a renew service that is already complete.
    NilBaseService_MembersInjector.injectSessionRenewService(
        dslSubscriptionService, getVfSessionRenewService());
    return dslSubscriptionService;
  }

  /**
   * Keeps the optional module until build() is called.
   */
  public static final class Builder {
    private DslSubscriptionServiceModule dslSubscriptionServiceModule;

    private Builder() {}

    public DslSubscriptionServiceComponent build() {
      // A missing module is replaced by a default instance, so builder().build() and create() need
      // no arguments.
      if (dslSubscriptionServiceModule == null) {
        this.dslSubscriptionServiceModule = new DslSubscriptionServiceModule();
      }
      return new DaggerDslSubscriptionServiceComponent(this);
    }

    /**
     * Overrides the default module. A null argument makes Preconditions.checkNotNull throw
     * NullPointerException here.
     */
    public Builder dslSubscriptionServiceModule(
        DslSubscriptionServiceModule dslSubscriptionServiceModule) {
      this.dslSubscriptionServiceModule = Preconditions.checkNotNull(dslSubscriptionServiceModule);
      // Returned for chaining.
      return this;
    }
  }
}
