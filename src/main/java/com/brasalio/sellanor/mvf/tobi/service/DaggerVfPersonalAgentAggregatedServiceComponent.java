/*
 * Builds a VfPersonalAgentAggregatedService along with the three services it holds: an
 * MvfIndexService, a VfAgentAvailabilityService and a VfInboundCallGetService. All four are wired
 * from one BaseModule. getVfPersonalAgentAggregatedService() gets the aggregated instance from its
 * factory and gives it the ten base-service values. It then calls the private getters, each of
 * which creates and fully injects one sub-service before it is passed in. The module is the only
 * state held, so the four services share whatever its provider methods return. The component keeps
 * no reference to any of them.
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
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfPersonalAgentAggregatedServiceComponent implements VfPersonalAgentAggregatedServiceComponent {
  /**
   * Assigned once from the builder and read by all four inject methods. Sharing it is what gives
   * the aggregated service and its sub-services a common source of context, cache, request and
   * preference objects.
   */
  private BaseModule baseModule;

  private DaggerVfPersonalAgentAggregatedServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module passed, so a default new BaseModule() is used.
   */
  public static VfPersonalAgentAggregatedServiceComponent create() {
    return builder().build();
  }

  /**
   * Called only from injectVfPersonalAgentAggregatedService. The result is not stored, so every
   * aggregated service built here gets its own trip through MvfIndexService_Factory and the
   * injector.
   */
  private MvfIndexService getMvfIndexService() {
    return injectMvfIndexService(MvfIndexService_Factory.newMvfIndexService());
  }

  /**
   * Like getMvfIndexService, this runs the full base injection before returning, so the aggregated
   * service never receives a sub-service with its base values unset.
   */
  private VfAgentAvailabilityService getVfAgentAvailabilityService() {
    return injectVfAgentAvailabilityService(VfAgentAvailabilityService_Factory.newVfAgentAvailabilityService());
  }

  /**
   * The third sub-service getter, following the same factory-then-inject sequence as the two
   * above.
   */
  private VfInboundCallGetService getVfInboundCallGetService() {
    return injectVfInboundCallGetService(VfInboundCallGetService_Factory.newVfInboundCallGetService());
  }

  /**
   * The only public way to obtain a service from this component. Each call triggers four factory
   * calls, one for the aggregated service and three for its sub-services.
   */
  @Override
  public VfPersonalAgentAggregatedService getVfPersonalAgentAggregatedService() {
    return injectVfPersonalAgentAggregatedService(VfPersonalAgentAggregatedService_Factory.newVfPersonalAgentAggregatedService());
  }

  /**
   * Gives MvfIndexService the same ten base values as the other services, each from a separate
   * provider call on baseModule. The four kinds that appear twice, in an inject and an injectSet
   * call, are fetched twice, so identity depends on the module.
   */
  private MvfIndexService injectMvfIndexService(MvfIndexService instance) {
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

  /**
   * Identical in steps to the availability injection in the standalone availability component.
   * Repeated here because this component builds that service for embedding rather than returning
   * it.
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

  /**
   * Same ten base injections as above, applied to the inbound-call sub-service before it is
   * embedded.
   */
  private VfInboundCallGetService injectVfInboundCallGetService(VfInboundCallGetService instance) {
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

  /**
   * Fills in the ten base values first, then the three sub-services. Because each getter returns
   * an already injected object, the aggregated service holds complete collaborators once this
   * method returns.
   */
  private VfPersonalAgentAggregatedService injectVfPersonalAgentAggregatedService(
      VfPersonalAgentAggregatedService instance) {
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
    // One aggregated build adds up to 40 provider calls on baseModule: 10 for the aggregated
    // service plus 10 for each of the three sub-services made by these getters.
    VfPersonalAgentAggregatedService_MembersInjector.injectMvfIndexService(instance, getMvfIndexService());
    VfPersonalAgentAggregatedService_MembersInjector.injectAgentAvailabilityService(instance, getVfAgentAvailabilityService());
    VfPersonalAgentAggregatedService_MembersInjector.injectInboundCallGetService(instance, getVfInboundCallGetService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * Falls back to a fresh BaseModule when none was supplied. That module then serves the
     * aggregated service and all three sub-services alike.
     */
    public VfPersonalAgentAggregatedServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfPersonalAgentAggregatedServiceComponent(this);
    }

    /**
     * checkNotNull throws on null instead of letting build() replace it with a default. Returns
     * this for chaining.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
