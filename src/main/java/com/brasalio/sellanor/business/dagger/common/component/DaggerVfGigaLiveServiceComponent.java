/*
 * Builds a VfGigaLiveService together with the helper objects it needs, all from one
 * VfGigaLiveServiceModule. That single module object is passed to every provider proxy, both the
 * BaseModule and the VfTargetModule ones, so it is the only source of context, cache, request,
 * preference, tracking, target-cookie and campaign-mapper objects. Each getVfGigaLiveService call
 * creates the service through its factory and fills its base-service members, then its
 * target-service members. Last, it hands the service a newly built GigaliveAndAngeboteManager and
 * a newly built VfConfigService, and the config service gets the same base-service injection.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfGigaLiveServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesCampaignMapperFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfGigaLiveService;
import com.brasalio.sellanor.vf.offers.overview.service.VfGigaLiveService_Factory;
import com.brasalio.sellanor.vf.offers.overview.service.VfGigaLiveService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfGigaLiveServiceComponent implements VfGigaLiveServiceComponent {
  /**
   * Serves every provider call in this component, for both base and target dependencies; the
   * builder guarantees it is not null.
   */
  private VfGigaLiveServiceModule vfGigaLiveServiceModule;

  private DaggerVfGigaLiveServiceComponent(Builder builder) {
    this.vfGigaLiveServiceModule = builder.vfGigaLiveServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds with a default VfGigaLiveServiceModule, the same as builder().build().
   */
  public static VfGigaLiveServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Creates a new manager on each call, passing only the module's context; nothing keeps it, so
   * every service built here gets its own manager.
   */
  private GigaliveAndAngeboteManager getGigaliveAndAngeboteManager() {
    return new GigaliveAndAngeboteManager(
        BaseModule_ProvidesContextFactory.proxyProvidesContext(vfGigaLiveServiceModule));
  }

  /**
   * Creates and fully injects a separate VfConfigService on each call, so config services are not
   * shared between VfGigaLiveService instances.
   */
  private VfConfigService getVfConfigService() {
    return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
  }

  /**
   * Returns a new service on every call; each call also builds one manager and one config service,
   * which run their own provider calls.
   */
  @Override
  public VfGigaLiveService getVfGigaLiveService() {
    return injectVfGigaLiveService(VfGigaLiveService_Factory.newVfGigaLiveService());
  }

  /**
   * Applies the same ten BaseService injections that the main service receives: six field-style
   * ones followed by four setter-style ones, and each setter asks the module again for its object.
   */
  private VfConfigService injectVfConfigService(VfConfigService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfGigaLiveServiceModule));
    return instance;
  }

  /**
   * Injects in three stages, and later stages depend on the earlier ones: inherited BaseService
   * members, then VfTargetService members, then the VfGigaLiveService's own config service.
   */
  private VfGigaLiveService injectVfGigaLiveService(VfGigaLiveService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(vfGigaLiveServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfGigaLiveServiceModule));
    // The target-service members come after all base members; the cookie observable and the
    // campaign mapper come from the VfTargetModule provider proxies, which receive the same module
    // object.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(
        instance,
        VfTargetModule_ProvidesTargetCookieServiceObservableFactory
            .proxyProvidesTargetCookieServiceObservable(vfGigaLiveServiceModule));
    VfTargetService_MembersInjector.injectCampaignMapper(
        instance,
        VfTargetModule_ProvidesCampaignMapperFactory.proxyProvidesCampaignMapper(
            vfGigaLiveServiceModule));
    // The manager is built here, at the point of injection, and is not taken from the module, so
    // its context comes from a separate provider call.
    VfTargetService_MembersInjector.injectManager(instance, getGigaliveAndAngeboteManager());
    // The config service is injected last and goes through its own full base injection before it
    // is set on the service.
    VfGigaLiveService_MembersInjector.injectVfConfigService(instance, getVfConfigService());
    return instance;
  }

  public static final class Builder {
    private VfGigaLiveServiceModule vfGigaLiveServiceModule;

    private Builder() {}

    public VfGigaLiveServiceComponent build() {
      // Creates a default module when the caller gave none, so create() works with no arguments.
      if (vfGigaLiveServiceModule == null) {
        this.vfGigaLiveServiceModule = new VfGigaLiveServiceModule();
      }
      return new DaggerVfGigaLiveServiceComponent(this);
    }

    public Builder vfGigaLiveServiceModule(VfGigaLiveServiceModule vfGigaLiveServiceModule) {
      // Null is rejected at once by checkNotNull with a NullPointerException; the builder returns
      // itself so calls can be chained.
      this.vfGigaLiveServiceModule = Preconditions.checkNotNull(vfGigaLiveServiceModule);
      return this;
    }
  }
}
