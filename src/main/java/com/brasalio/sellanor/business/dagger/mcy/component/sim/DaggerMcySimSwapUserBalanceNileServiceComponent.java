/*
 * Builds a McySimSwapUserBalanceNileService with every base dependency taken from a single
 * BaseModule. The Builder accepts a module or falls back to a default one, and the component
 * stores it for all later requests. Each getMcySimSwapUserBalanceNileService call creates a bare
 * service and injects the base-service fields, then the matching setters. Last, it injects a
 * separately created and equally wired VfSessionRenewService. No instance is kept between calls,
 * so repeated calls produce independent services, each with its own session-renew helper.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.sim;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.sim.service.McySimSwapUserBalanceNileService;
import com.brasalio.sellanor.mcy.sim.service.McySimSwapUserBalanceNileService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

/**
 * Its only state is the module; services are assembled from it each time one is requested.
 */
public final class DaggerMcySimSwapUserBalanceNileServiceComponent
    implements McySimSwapUserBalanceNileServiceComponent {
  /**
   * Set from the Builder and never null, since build() creates a BaseModule when none was
   * supplied.
   */
  private BaseModule baseModule;

  private DaggerMcySimSwapUserBalanceNileServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Needed only to pass in a custom BaseModule; create() covers the default case.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), which leaves the component with a default BaseModule.
   */
  public static McySimSwapUserBalanceNileServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McySimSwapUserBalanceNileService getMcySimSwapUserBalanceNileService() {
    // The factory gives an uninitialised instance; the caller receives it only after
    // injectMcySimSwapUserBalanceNileService has set all of its dependencies.
    return injectMcySimSwapUserBalanceNileService(
        McySimSwapUserBalanceNileService_Factory.newMcySimSwapUserBalanceNileService());
  }

  /**
   * Creates a new session-renew service on every call, so it is not shared between balance
   * services obtained from this component.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Injects the six base dependencies through field injectors and then four of them again through
   * setter injectors, calling the module provider anew for each injection.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Repeats the ten base injections used for the session-renew service, then sets the
   * session-renew dependency as the last step.
   */
  private McySimSwapUserBalanceNileService injectMcySimSwapUserBalanceNileService(
      McySimSwapUserBalanceNileService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The session-renew dependency is declared on NilBaseService rather than BaseService; the
    // helper passed here is already fully injected by getVfSessionRenewService.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McySimSwapUserBalanceNileServiceComponent build() {
      // Without this default, an unset module would reach the constructor as null; filling it here
      // lets create() and a bare build() work.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcySimSwapUserBalanceNileServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull throws on null, so a null argument fails at this point and never reaches
      // build(); the last call made before build() wins.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
