/*
 * Produces SIMSwapOnlineActService objects with their base-service members and a session-renewal
 * service injected. The Builder fixes one SIMsDataServiceModule, creating a default if none is
 * given, and that module feeds every value. getSIMSwapOnlineActService takes a service from its
 * factory and passes it through injectSIMSwapOnlineActService. That method sets context, cache,
 * request manager, preferences, tracking and secure preferences, then adds a freshly injected
 * VfSessionRenewService. Nothing is cached between calls, so every request repeats the whole
 * process.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.esim.module.SIMsDataServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapOnlineActService;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapOnlineActService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerSIMSwapOnlineActServiceComponent implements SIMSwapOnlineActServiceComponent {
  /**
   * Copied from the builder at construction and never replaced. Every injection step in this
   * component reads from this one module reference.
   */
  private SIMsDataServiceModule sIMsDataServiceModule;

  private DaggerSIMSwapOnlineActServiceComponent(Builder builder) {
    this.sIMsDataServiceModule = builder.sIMsDataServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SIMSwapOnlineActServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Each call runs a new factory request and a full injection pass, and builds a separate renewal
   * service for the result.
   */
  @Override
  public SIMSwapOnlineActService getSIMSwapOnlineActService() {
    return injectSIMSwapOnlineActService(SIMSwapOnlineActService_Factory.newSIMSwapOnlineActService());
  }

  /**
   * Called once per SIMSwapOnlineActService being built, so no renewal service is shared between
   * two requests.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * The renewal service gets only the base-service members. It has no renewal service of its own,
   * so injection does not recurse.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    // First come the field-style injectors. Each value is requested through its own proxy call
    // with the module as argument.
    BaseService_MembersInjector.injectContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(sIMsDataServiceModule));
    // The setter-style injectors provide preferences, request manager, context and cache a second
    // time through separate proxy calls.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Repeats the base injection sequence, then adds the session-renewal step that the renewal
   * service itself does not get.
   */
  private SIMSwapOnlineActService injectSIMSwapOnlineActService(
      SIMSwapOnlineActService simSwapOnlineActService) {
    BaseService_MembersInjector.injectContext(simSwapOnlineActService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(simSwapOnlineActService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(simSwapOnlineActService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(simSwapOnlineActService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(simSwapOnlineActService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(simSwapOnlineActService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(simSwapOnlineActService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(simSwapOnlineActService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetContext(simSwapOnlineActService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(simSwapOnlineActService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    // Placed after the base members, and it hands over a renewal service that is already fully
    // injected.
    NilBaseService_MembersInjector.injectSessionRenewService(simSwapOnlineActService, getVfSessionRenewService());
    return simSwapOnlineActService;
  }

  /**
   * Collects an optional module before building. Its private constructor means callers reach it
   * only through builder().
   */
  public static final class Builder {
    private SIMsDataServiceModule sIMsDataServiceModule;

    private Builder() {
    }

    public SIMSwapOnlineActServiceComponent build() {
      // A missing module is replaced by a default instance, so create() is the same as
      // builder().build().
      if (sIMsDataServiceModule == null) {
        this.sIMsDataServiceModule = new SIMsDataServiceModule();
      }
      return new DaggerSIMSwapOnlineActServiceComponent(this);
    }

    public Builder sIMsDataServiceModule(SIMsDataServiceModule sIMsDataServiceModule) {
      // A null argument throws a NullPointerException from Dagger's Preconditions at this point.
      // The returned builder allows chained calls.
      this.sIMsDataServiceModule = Preconditions.checkNotNull(sIMsDataServiceModule);
      return this;
    }
  }
}
