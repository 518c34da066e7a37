/*
 * Builds SIMPukService objects and fills in their base-service dependencies plus a session-renewal
 * service. One SIMsDataServiceModule, supplied through the Builder or created by default, is the
 * source of every injected value. getSIMPuckService gets a service from its factory, and
 * injectSIMPukService then sets context, cache manager, request manager, preferences, tracking and
 * secure preferences. Last, it attaches a VfSessionRenewService that was built and injected the
 * same way. The component keeps no service between calls.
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
import com.brasalio.sellanor.vf.eSIM.service.SIMPukService;
import com.brasalio.sellanor.vf.eSIM.service.SIMPukService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerSIMPukServiceComponent implements SIMPukServiceComponent {
  /**
   * The only state. It is set once in the constructor and read by every inject step, so all
   * services from one component draw on the same module object.
   */
  private SIMsDataServiceModule sIMsDataServiceModule;

  private DaggerSIMPukServiceComponent(Builder builder) {
    this.sIMsDataServiceModule = builder.sIMsDataServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SIMPukServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Each call asks the factory again and runs the full injection, which also builds another
   * VfSessionRenewService. A caller that needs one shared instance must keep the returned object.
   */
  @Override
  public SIMPukService getSIMPuckService() {
    return injectSIMPukService(SIMPukService_Factory.newSIMPukService());
  }

  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Gives the renewal service the same base members as the PUK service but no renewal service of
   * its own, so the chain of injection ends here.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    // Field-style injectors run first. Each value comes from its own proxy call that takes the
    // module.
    BaseService_MembersInjector.injectContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(sIMsDataServiceModule));
    // The setter-style injectors set four of the values again, each through a new proxy call, so
    // those proxies run twice per service.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Uses the same base sequence as the renewal service, with the session-renewal step added after
   * it.
   */
  private SIMPukService injectSIMPukService(SIMPukService simPukService) {
    BaseService_MembersInjector.injectContext(simPukService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(simPukService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(simPukService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(simPukService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(simPukService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(simPukService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(simPukService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(simPukService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetContext(simPukService, BaseModule_ProvidesContextFactory.proxyProvidesContext(sIMsDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(simPukService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(sIMsDataServiceModule));
    // Runs only after all base members are set. The service passed in has already been through its
    // own complete injection.
    NilBaseService_MembersInjector.injectSessionRenewService(simPukService, getVfSessionRenewService());
    return simPukService;
  }

  /**
   * Holds an optional module until build(). Because the constructor is private, builder() and
   * create() are the only ways to get a Builder.
   */
  public static final class Builder {
    private SIMsDataServiceModule sIMsDataServiceModule;

    private Builder() {
    }

    public SIMPukServiceComponent build() {
      // If no module was supplied, a default one is made here, so create() and an unconfigured
      // builder give the same result.
      if (sIMsDataServiceModule == null) {
        this.sIMsDataServiceModule = new SIMsDataServiceModule();
      }
      return new DaggerSIMPukServiceComponent(this);
    }

    public Builder sIMsDataServiceModule(SIMsDataServiceModule sIMsDataServiceModule) {
      // Dagger's Preconditions rejects a null module here with a NullPointerException, so the
      // failure happens now and not later during injection. Returning this allows chaining before
      // build().
      this.sIMsDataServiceModule = Preconditions.checkNotNull(sIMsDataServiceModule);
      return this;
    }
  }
}
