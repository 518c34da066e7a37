/*
 * Builds McySimSwapService objects whose dependencies all come from one BaseSimSwapServiceModule.
 * Each getMcySimSwapService call creates a new service. It injects the base service fields, then a
 * new VfSessionRenewService filled from the same module, and last a config service from the
 * module's own provider. The Builder accepts a module or creates a default one, and nothing is
 * cached between calls.
 */
package com.brasalio.sellanor.mcy.sim.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.esim.module.BaseSimSwapServiceModule;
import com.brasalio.sellanor.business.dagger.esim.module.BaseSimSwapServiceModule_ProvideVfConfigServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.eSIM.service.BaseSimSwapService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcySimSwapServiceComponent implements McySimSwapServiceComponent {
  /**
   * Used both for the BaseModule provider methods and for the config service provider, so it is
   * the only source of dependencies.
   */
  private BaseSimSwapServiceModule baseSimSwapServiceModule;

  private DaggerMcySimSwapServiceComponent(Builder builder) {
    this.baseSimSwapServiceModule = builder.baseSimSwapServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing set, so a new default BaseSimSwapServiceModule is used.
   */
  public static McySimSwapServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Creates a new session renew service per call, so each McySimSwapService gets its own instance.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public McySimSwapService getMcySimSwapService() {
    // Not scoped, so each call yields a new, fully injected service.
    return injectMcySimSwapService(McySimSwapService_Factory.newMcySimSwapService());
  }

  /**
   * Gives the session renew service the same base fields as the main service, with no session
   * renew or config service of its own.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // Base fields are injected in two passes, plain injectors first and injectSet ones after.
    // Every provider is called again for each pass, so the module decides whether both passes get
    // the same object.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseSimSwapServiceModule));
    // The second pass repeats only preferences, request manager, context and cache. Tracking and
    // secure preferences are injected once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    return instance;
  }

  /**
   * Injection order is base fields, then session renew service, then config service.
   */
  private McySimSwapService injectMcySimSwapService(McySimSwapService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    // getVfSessionRenewService builds a fresh, fully injected instance here, so this service does
    // not share its session renew service with any other service.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // The config service comes straight from the module's provider, with no further injection by
    // this component.
    BaseSimSwapService_MembersInjector.injectConfigService(
        instance,
        BaseSimSwapServiceModule_ProvideVfConfigServiceFactory.proxyProvideVfConfigService(
            baseSimSwapServiceModule));
    return instance;
  }

  public static final class Builder {
    private BaseSimSwapServiceModule baseSimSwapServiceModule;

    private Builder() {}

    public McySimSwapServiceComponent build() {
      // Without an explicit module, a default BaseSimSwapServiceModule is created when build is
      // called.
      if (baseSimSwapServiceModule == null) {
        this.baseSimSwapServiceModule = new BaseSimSwapServiceModule();
      }
      return new DaggerMcySimSwapServiceComponent(this);
    }

    public Builder baseSimSwapServiceModule(BaseSimSwapServiceModule baseSimSwapServiceModule) {
      // Passing null throws a NullPointerException at once rather than falling back to the default
      // module.
      this.baseSimSwapServiceModule = Preconditions.checkNotNull(baseSimSwapServiceModule);
      return this;
    }
  }
}
