/*
 * Builds MvfInactivityCampaignService objects and injects them from a single
 * VfInactivityCampaignServiceModule kept by the component. builder() or create() yields the
 * component, and getMvfInactivityCampaignService() then obtains a bare service from its factory
 * and runs it through the private inject method. That method assigns the BaseService members
 * first, all of them sourced from base providers on the same module, and then the one member the
 * service class adds. The component keeps no reference to the services it returns, so each getter
 * call produces a newly injected object.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.module.VfInactivityCampaignServiceModule;
import com.brasalio.sellanor.mvf.inactivity_campaign.module.VfInactivityCampaignServiceModule_ProvideVfConfigServiceFactory;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfInactivityCampaignService;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfInactivityCampaignService_Factory;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfInactivityCampaignService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfInactivityCampaignServiceComponent implements VfInactivityCampaignServiceComponent {
  /**
   * Never null after construction, because Builder.build() creates a default module whenever the
   * caller supplied none.
   */
  private VfInactivityCampaignServiceModule vfInactivityCampaignServiceModule;

  private DaggerVfInactivityCampaignServiceComponent(Builder builder) {
    this.vfInactivityCampaignServiceModule = builder.vfInactivityCampaignServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() without a module, which makes the component use a
   * default-constructed VfInactivityCampaignServiceModule.
   */
  public static VfInactivityCampaignServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfInactivityCampaignService getMvfInactivityCampaignService() {
    // Each call creates and injects a separate instance; callers that need one shared service have
    // to keep the result themselves.
    return injectMvfInactivityCampaignService(
        MvfInactivityCampaignService_Factory.newMvfInactivityCampaignService());
  }

  private MvfInactivityCampaignService injectMvfInactivityCampaignService(
      MvfInactivityCampaignService instance) {
    // Four dependencies (context, cache manager, request manager, preferences manager) are set
    // twice, through an inject* member and again through an injectSet* member, each time with a
    // fresh provider call; tracking manager and secure preferences are set once.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfInactivityCampaignServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfInactivityCampaignServiceModule));
    // Only the master config service is service-specific, and it comes from the provider declared
    // on VfInactivityCampaignServiceModule after all the base members are in place.
    MvfInactivityCampaignService_MembersInjector.injectVfMasterConfigService(
        instance,
        VfInactivityCampaignServiceModule_ProvideVfConfigServiceFactory
            .proxyProvideVfConfigService(vfInactivityCampaignServiceModule));
    return instance;
  }

  /**
   * Gathers the optional module; build() may be called more than once on the same builder.
   */
  public static final class Builder {
    private VfInactivityCampaignServiceModule vfInactivityCampaignServiceModule;

    private Builder() {}

    public VfInactivityCampaignServiceComponent build() {
      // The default is written back into the builder, so a later build() reuses it and the
      // resulting components share one module object.
      if (vfInactivityCampaignServiceModule == null) {
        this.vfInactivityCampaignServiceModule = new VfInactivityCampaignServiceModule();
      }
      return new DaggerVfInactivityCampaignServiceComponent(this);
    }

    public Builder vfInactivityCampaignServiceModule(
        VfInactivityCampaignServiceModule vfInactivityCampaignServiceModule) {
      // checkNotNull throws NullPointerException for a null module, so null never reaches build()
      // through this setter.
      this.vfInactivityCampaignServiceModule =
          Preconditions.checkNotNull(vfInactivityCampaignServiceModule);
      return this;
    }
  }
}
