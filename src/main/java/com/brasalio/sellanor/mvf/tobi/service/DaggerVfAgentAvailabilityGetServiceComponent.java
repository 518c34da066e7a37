/*
 * Creates VfAgentAvailabilityService objects and fills in their base-service dependencies from one
 * BaseModule. A caller gets a component from create() or builder(), then calls
 * getAgentAvailabilityService(). That call asks VfAgentAvailabilityService_Factory for an instance
 * and passes it through injectVfAgentAvailabilityService before returning it. The module chosen at
 * build time is the only state the component keeps.
 */
package com.brasalio.sellanor.mvf.tobi.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfAgentAvailabilityGetServiceComponent implements VfAgentAvailabilityGetServiceComponent {
  /**
   * Copied from the builder in the constructor and never reassigned; build() ensures it is
   * non-null before construction, so every provider call below has a module to read.
   */
  private BaseModule baseModule;

  private DaggerVfAgentAvailabilityGetServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module supplied, so the component falls back to a
   * default new BaseModule().
   */
  public static VfAgentAvailabilityGetServiceComponent create() {
    return builder().build();
  }

  /**
   * The component stores nothing, so each call repeats the factory and injection steps; callers
   * that want one shared service must keep the returned reference.
   */
  @Override
  public VfAgentAvailabilityService getAgentAvailabilityService() {
    return injectVfAgentAvailabilityService(VfAgentAvailabilityService_Factory.newVfAgentAvailabilityService());
  }

  /**
   * Makes ten injections, each value fetched by its own provider call on baseModule. Context,
   * cache, request manager and preferences manager are each fetched twice, for the inject call and
   * the matching injectSet call. Whether both get the same object depends on the module.
   */
  private VfAgentAvailabilityService injectVfAgentAvailabilityService(VfAgentAvailabilityService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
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

    /**
     * Supplies a default module only when baseModule(...) was never called, so build() cannot fail
     * for lack of one.
     */
    public VfAgentAvailabilityGetServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfAgentAvailabilityGetServiceComponent(this);
    }

    /**
     * checkNotNull throws for null, so passing null explicitly cannot silently trigger the default
     * in build(). Returns this for chaining.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
