/*
 * Builds MvfInactivityCampaignService instances for Dagger from seven providers. get() delegates
 * to provideInstance, which constructs the service with its no-argument constructor and then sets
 * the base-service dependencies before the config service. Providers are queried on every build.
 * The context, cache manager, request manager and shared-preferences providers are each asked
 * twice per instance, once for each pair of base injection methods, so whether both calls return
 * the same object depends on how those providers are scoped.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfInactivityCampaignService_Factory implements Factory<MvfInactivityCampaignService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfConfigService> vfMasterConfigServiceProvider;

  /**
   * Stores the providers and resolves nothing. Values are only obtained when get() or
   * provideInstance runs.
   */
  public MvfInactivityCampaignService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfMasterConfigServiceProvider = vfMasterConfigServiceProvider;
  }

  @Override
  public MvfInactivityCampaignService get() {
    // Each call builds a new service, because the providers are passed through and queried afresh.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfMasterConfigServiceProvider);
  }

  /**
   * Order matters: the base-service fields are set before the service's own config field, and the
   * instance is returned only after every injection step.
   */
  public static MvfInactivityCampaignService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider) {
    MvfInactivityCampaignService instance = new MvfInactivityCampaignService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The second, setter-style pass calls each provider's get() again, rather than reusing the
    // values injected just above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Shares its assignment logic with the members injector, so both construction paths set the
    // field the same way.
    MvfInactivityCampaignService_MembersInjector.injectVfMasterConfigService(instance, vfMasterConfigServiceProvider.get());
    return instance;
  }

  /**
   * A static convenience method that wraps the providers in a factory. No service is built until
   * get() is called.
   */
  public static MvfInactivityCampaignService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider) {
    return new MvfInactivityCampaignService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfMasterConfigServiceProvider);
  }

  /**
   * Returns a bare instance with nothing injected. Before startService runs, vfMasterConfigService
   * must be set, because loadCMS subscribes to it.
   */
  public static MvfInactivityCampaignService newMvfInactivityCampaignService() {
    return new MvfInactivityCampaignService();
  }
}
