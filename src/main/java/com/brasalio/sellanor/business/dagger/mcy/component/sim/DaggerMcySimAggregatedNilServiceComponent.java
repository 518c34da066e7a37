/*
 * Assembles a McySimAggregatedNilService from one McySimAggregatedNilServiceModule. That module
 * serves both as the source of the base dependencies and as the provider of the two sub-services
 * the aggregate holds. A call to getMcySimAggregatedNilService creates the aggregate and fills its
 * base members. It then builds and fully injects a new VfSessionRenewService for it. Last, it sets
 * the get and PUK get sub-services that the module's provider methods return. The Builder fixes
 * the module once, defaulting to a new one, and every injection step reads from that same
 * instance.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.sim;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.sim.McySimAggregatedNilServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.sim.McySimAggregatedNilServiceModule_ProviderMcySimGetNilServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.sim.McySimAggregatedNilServiceModule_ProviderMcySimPukGetNilServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.sim.service.McySimAggregatedNilService;
import com.brasalio.sellanor.mcy.sim.service.McySimAggregatedNilService_Factory;
import com.brasalio.sellanor.mcy.sim.service.McySimAggregatedNilService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMcySimAggregatedNilServiceComponent
    implements McySimAggregatedNilServiceComponent {
  // Passed both to the BaseModule provider proxies and to this module's own provider proxies. The
  // single instance therefore supplies every dependency this component wires.
  private McySimAggregatedNilServiceModule mcySimAggregatedNilServiceModule;

  private DaggerMcySimAggregatedNilServiceComponent(Builder builder) {
    this.mcySimAggregatedNilServiceModule = builder.mcySimAggregatedNilServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static McySimAggregatedNilServiceComponent create() {
    return new Builder().build();
  }

  // Not exposed on the component interface and used only as a dependency of the aggregate service.
  // A new renewal service is built and injected each time an aggregate is requested, so aggregates
  // never share one through this component.
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public McySimAggregatedNilService getMcySimAggregatedNilService() {
    return injectMcySimAggregatedNilService(
        McySimAggregatedNilService_Factory.newMcySimAggregatedNilService());
  }

  // Gives the renewal service the same set of base dependencies as the aggregate, pulled from the
  // same module, before it is attached to the aggregate.
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mcySimAggregatedNilServiceModule));
    // The setter-style injections run after all field injections and call the module again for
    // each value. Whether the setter and the field end up with the same object depends on the
    // module's provider methods.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcySimAggregatedNilServiceModule));
    return instance;
  }

  // Injection runs in three stages: the base members first, then the session renewal service, then
  // the two sub-services. The base members are therefore set before either layer above them.
  private McySimAggregatedNilService injectMcySimAggregatedNilService(
      McySimAggregatedNilService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcySimAggregatedNilServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcySimAggregatedNilServiceModule));
    // Builds and injects the renewal service on the spot, so the aggregate receives a ready
    // instance rather than an empty one.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // The get and PUK get sub-services come straight from the module's provider methods. A module
    // supplied through the Builder controls exactly which instances the aggregate uses.
    McySimAggregatedNilService_MembersInjector.injectMcySimGetNilService(
        instance,
        McySimAggregatedNilServiceModule_ProviderMcySimGetNilServiceFactory
            .proxyProviderMcySimGetNilService(mcySimAggregatedNilServiceModule));
    McySimAggregatedNilService_MembersInjector.injectMcySimPukGetNilService(
        instance,
        McySimAggregatedNilServiceModule_ProviderMcySimPukGetNilServiceFactory
            .proxyProviderMcySimPukGetNilService(mcySimAggregatedNilServiceModule));
    return instance;
  }

  public static final class Builder {
    private McySimAggregatedNilServiceModule mcySimAggregatedNilServiceModule;

    private Builder() {}

    public McySimAggregatedNilServiceComponent build() {
      // A default McySimAggregatedNilServiceModule is made only when the Builder was given none. A
      // supplied module is kept as is, and reusing a Builder shares it across components.
      if (mcySimAggregatedNilServiceModule == null) {
        this.mcySimAggregatedNilServiceModule = new McySimAggregatedNilServiceModule();
      }
      return new DaggerMcySimAggregatedNilServiceComponent(this);
    }

    public Builder mcySimAggregatedNilServiceModule(
        McySimAggregatedNilServiceModule mcySimAggregatedNilServiceModule) {
      // A null argument throws NullPointerException from Preconditions.checkNotNull at once, so
      // build never sees a null module set by the caller.
      this.mcySimAggregatedNilServiceModule =
          Preconditions.checkNotNull(mcySimAggregatedNilServiceModule);
      return this;
    }
  }
}
