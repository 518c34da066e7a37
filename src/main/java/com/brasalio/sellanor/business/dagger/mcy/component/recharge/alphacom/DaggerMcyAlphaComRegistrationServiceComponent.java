/*
 * Creates McyAlphaComRegistrationService objects and fills in their base-service dependencies from
 * one BaseModule. Callers get the component through builder() or create() and then call
 * getMcyAlphaComRegistrationService. Each call constructs a new service, passes it through the
 * private inject method that sets context, cache, request manager, preferences managers, tracking
 * manager and secure preferences, and returns it. The module is the component's only state.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComRegistrationService;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComRegistrationService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyAlphaComRegistrationServiceComponent implements McyAlphaComRegistrationServiceComponent {
  /**
   * Set only by the constructor and never null, because build() falls back to a default module.
   */
  private BaseModule baseModule;

  private DaggerMcyAlphaComRegistrationServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing set, so the component gets a newly constructed
   * BaseModule.
   */
  public static McyAlphaComRegistrationServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyAlphaComRegistrationService getMcyAlphaComRegistrationService() {
    // No instance is retained between calls, so each call injects and returns a distinct service.
    return injectMcyAlphaComRegistrationService(McyAlphaComRegistrationService_Factory.newMcyAlphaComRegistrationService());
  }

  /**
   * Every injection fetches its value from the module again. Whether those values are shared
   * objects depends on BaseModule.
   */
  private McyAlphaComRegistrationService injectMcyAlphaComRegistrationService(McyAlphaComRegistrationService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // These setter injections come after the six field injections, so any setter reading those
    // fields finds them filled.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public McyAlphaComRegistrationServiceComponent build() {
      // Writing the default back to the builder means repeated build() calls on it share one
      // module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyAlphaComRegistrationServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Throws NullPointerException on null immediately. Calling this again replaces the module
      // set before.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
