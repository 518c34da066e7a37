/*
 * Fills the dependencies of an MvfInactivityCampaignService that already exists, using seven
 * providers. injectMembers first applies the base-service injections, in the same sequence the
 * factory uses, and then sets the service's own config field. Each injection step calls its
 * provider's get() anew. The static injectVfMasterConfigService is the single place that writes
 * that field, and the factory calls it too.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfInactivityCampaignService_MembersInjector implements MembersInjector<MvfInactivityCampaignService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfConfigService> vfMasterConfigServiceProvider;

  /**
   * Holds the providers only; nothing is resolved until injectMembers runs.
   */
  public MvfInactivityCampaignService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * A static convenience method returning a new injector over the given providers.
   */
  public static MembersInjector<MvfInactivityCampaignService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider) {
    return new MvfInactivityCampaignService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfMasterConfigServiceProvider);
  }

  @Override
  public void injectMembers(MvfInactivityCampaignService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Runs last, so the config service is set after all base dependencies, as in the factory.
    injectVfMasterConfigService(instance, vfMasterConfigServiceProvider.get());
  }

  /**
   * Writes the public field directly, which is why the service declares vfMasterConfigService
   * public. Passing null leaves the service unable to load config.
   */
  public static void injectVfMasterConfigService(MvfInactivityCampaignService instance,
      VfConfigService vfMasterConfigService) {
    instance.vfMasterConfigService = vfMasterConfigService;
  }
}
