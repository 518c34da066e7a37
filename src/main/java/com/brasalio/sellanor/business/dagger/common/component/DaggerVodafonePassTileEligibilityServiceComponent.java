/*
 * Creates tile eligibility service instances from a single eligibility service module, which the
 * component uses for every dependency. The Builder stores that module, creating a default one if
 * none was set, and the private constructor copies it. Each getter call builds a new service and
 * injects the ten shared BaseService dependencies through the BaseModule provider helpers. It then
 * adds the subscriber details dependency that only this module's own provider supplies.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VodafonePassTileEligibilityServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VodafonePassTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.services.VodafonePassTileEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.VodafonePassTileEligibilityService_Factory;
import com.brasalio.sellanor.vf.tiles.services.VodafonePassTileEligibilityService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVodafonePassTileEligibilityServiceComponent implements VodafonePassTileEligibilityServiceComponent {
  /**
   * Sole source for all eleven injected values. It is non-null after build().
   */
  private VodafonePassTileEligibilityServiceModule vodafonePassTileEligibilityServiceModule;

  private DaggerVodafonePassTileEligibilityServiceComponent(Builder builder) {
    this.vodafonePassTileEligibilityServiceModule = builder.vodafonePassTileEligibilityServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which supplies a default module.
   */
  public static VodafonePassTileEligibilityServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public VodafonePassTileEligibilityService getVodafoneEligabilityService() {
    // Unscoped: each call returns a new service, and the component retains nothing.
    return injectVodafonePassTileEligibilityService(VodafonePassTileEligibilityService_Factory.newVodafonePassTileEligibilityService());
  }

  /**
   * Injects the base dependencies first and the subscriber details dependency last.
   */
  private VodafonePassTileEligibilityService injectVodafonePassTileEligibilityService(
      VodafonePassTileEligibilityService instance) {
    // The BaseModule provider helpers are handed the eligibility module itself, so the ten base
    // dependencies come from this module rather than from a separate BaseModule.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vodafonePassTileEligibilityServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vodafonePassTileEligibilityServiceModule));
    // The subscriber details value comes from the module's own provider, not from a BaseModule
    // helper, and goes through the service's own members injector.
    VodafonePassTileEligibilityService_MembersInjector.injectMvfNilSubscriberDetailsService(instance, VodafonePassTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory.proxyProvidesMvfNilSubscriberDetailsModelObservable(vodafonePassTileEligibilityServiceModule));
    return instance;
  }

  public static final class Builder {
    private VodafonePassTileEligibilityServiceModule vodafonePassTileEligibilityServiceModule;

    private Builder() {
    }

    public VodafonePassTileEligibilityServiceComponent build() {
      // A default module is created only when none was supplied, so the constructor always
      // receives a non-null one.
      if (vodafonePassTileEligibilityServiceModule == null) {
        this.vodafonePassTileEligibilityServiceModule = new VodafonePassTileEligibilityServiceModule();
      }
      return new DaggerVodafonePassTileEligibilityServiceComponent(this);
    }

    public Builder vodafonePassTileEligibilityServiceModule(
        VodafonePassTileEligibilityServiceModule vodafonePassTileEligibilityServiceModule) {
      // Null is rejected at once. A later call replaces an earlier module.
      this.vodafonePassTileEligibilityServiceModule = Preconditions.checkNotNull(vodafonePassTileEligibilityServiceModule);
      return this;
    }
  }
}
