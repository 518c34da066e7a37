/*
 * Creates SIMsDataService objects and injects their base-service members along with a
 * session-renewal service. The module type stored here is the same module used by the other SIM
 * service components. The Builder either takes a SIMsDataServiceModule or makes a default one, and
 * every injected value is obtained from it. getSIMsDataService gets an instance from the factory,
 * and injectSIMsDataService first sets context, cache, request manager, preferences, tracking and
 * secure preferences. It then attaches a separately injected VfSessionRenewService. No service is
 * retained, so each call rebuilds everything.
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
import com.brasalio.sellanor.vf.eSIM.service.SIMsDataService;
import com.brasalio.sellanor.vf.eSIM.service.SIMsDataService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerSIMsDataServiceComponent implements SIMsDataServiceComponent {
  /**
   * Set once from the builder and passed into every proxy call, so all services made by this
   * component share this one module object.
   */
  private SIMsDataServiceModule sIMsDataServiceModule;

  private DaggerSIMsDataServiceComponent(Builder builder) {
    this.sIMsDataServiceModule = builder.sIMsDataServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SIMsDataServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Every call gets a fresh factory result and reruns the injection, including building a new
   * renewal service. Callers that need a single instance must keep it themselves.
   */
  @Override
  public SIMsDataService getSIMsDataService() {
    return injectSIMsDataService(SIMsDataService_Factory.newSIMsDataService());
  }

  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Injects the base members only. The renewal service is not given a renewal service, which keeps
   * injection from recursing.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    // The field-style injectors run first, each fed by its own proxy call on the module.
    BaseService_MembersInjector.injectContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(sIMsDataServiceModule));
    // The setter-style injectors obtain four of the values again through new proxy calls, so those
    // proxies run twice for each service.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Follows the same base order as the renewal service and then adds the renewal step at the end.
   */
  private SIMsDataService injectSIMsDataService(SIMsDataService sIMsDataService) {
    BaseService_MembersInjector.injectContext(sIMsDataService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(sIMsDataService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(sIMsDataService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(sIMsDataService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(sIMsDataService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(sIMsDataService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(sIMsDataService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(sIMsDataService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetContext(sIMsDataService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(sIMsDataService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    // Runs last, after the base members are in place, with a renewal service that has already been
    // fully injected.
    NilBaseService_MembersInjector.injectSessionRenewService(sIMsDataService, getVfSessionRenewService());
    return sIMsDataService;
  }

  /**
   * Stores an optional module until build(). Because of the private constructor, a Builder is
   * reached only through builder() or create().
   */
  public static final class Builder {
    private SIMsDataServiceModule sIMsDataServiceModule;

    private Builder() {
    }

    public SIMsDataServiceComponent build() {
      // A default module is created when none was set, which is what makes create() work without
      // arguments.
      if (sIMsDataServiceModule == null) {
        this.sIMsDataServiceModule = new SIMsDataServiceModule();
      }
      return new DaggerSIMsDataServiceComponent(this);
    }

    public Builder sIMsDataServiceModule(SIMsDataServiceModule sIMsDataServiceModule) {
      // A null module throws a NullPointerException from Dagger's Preconditions right away.
      // Returning this lets the call be chained into build().
      this.sIMsDataServiceModule = Preconditions.checkNotNull(sIMsDataServiceModule);
      return this;
    }
  }
}
