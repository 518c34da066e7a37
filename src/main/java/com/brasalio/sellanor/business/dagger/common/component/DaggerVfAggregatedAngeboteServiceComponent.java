/*
 * Creates VfAggregatedAngeboteService objects for callers of VfAggregatedAngeboteServiceComponent.
 * A Builder settles on one VfAggregatedAngeboteServiceModule, making a default one when none was
 * supplied. The component keeps that module and uses it for every injection. Each
 * getVfAggregatedAngeboteService call builds a new service through its factory and fills its
 * BaseService members from the module before returning it.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAggregatedAngeboteServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.service.VfAggregatedAngeboteService;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.service.VfAggregatedAngeboteService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfAggregatedAngeboteServiceComponent
    implements VfAggregatedAngeboteServiceComponent {
  /**
   * Set once in the constructor and read by every provider call, so all services from one
   * component share the same module.
   */
  private VfAggregatedAngeboteServiceModule vfAggregatedAngeboteServiceModule;

  private DaggerVfAggregatedAngeboteServiceComponent(Builder builder) {
    this.vfAggregatedAngeboteServiceModule = builder.vfAggregatedAngeboteServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfAggregatedAngeboteServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfAggregatedAngeboteService getVfAggregatedAngeboteService() {
    // No instance is reused, so every call returns a freshly created and injected service.
    return injectVfAggregatedAngeboteService(
        VfAggregatedAngeboteService_Factory.newVfAggregatedAngeboteService());
  }

  private VfAggregatedAngeboteService injectVfAggregatedAngeboteService(
      VfAggregatedAngeboteService instance) {
    // The first six calls fill the field-style members and the last four the setter-style ones,
    // and the context, cache, request and preferences providers appear in both groups, so each
    // runs twice per service.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfAggregatedAngeboteServiceModule));
    // Tracking and secure preferences appear only in the field-style group, so their providers run
    // once.
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            vfAggregatedAngeboteServiceModule));
    // Setter-style injections repeat the preferences, request manager, context and cache values
    // fetched anew from the module.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vfAggregatedAngeboteServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vfAggregatedAngeboteServiceModule));
    // The service is handed back only after every member has been injected.
    return instance;
  }

  public static final class Builder {
    private VfAggregatedAngeboteServiceModule vfAggregatedAngeboteServiceModule;

    private Builder() {}

    public VfAggregatedAngeboteServiceComponent build() {
      // Only a builder whose module setter was never called reaches this, since that setter
      // rejects null, and create() always takes this path.
      if (vfAggregatedAngeboteServiceModule == null) {
        this.vfAggregatedAngeboteServiceModule = new VfAggregatedAngeboteServiceModule();
      }
      // The builder keeps the module after building, so repeat build() calls give components that
      // share it.
      return new DaggerVfAggregatedAngeboteServiceComponent(this);
    }

    public Builder vfAggregatedAngeboteServiceModule(
        VfAggregatedAngeboteServiceModule vfAggregatedAngeboteServiceModule) {
      // checkNotNull throws NullPointerException on a null module, and the setter returns this so
      // it can chain into build().
      this.vfAggregatedAngeboteServiceModule =
          Preconditions.checkNotNull(vfAggregatedAngeboteServiceModule);
      return this;
    }
  }
}
