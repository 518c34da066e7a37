/*
 * Fills the injectable fields of a VodafonePassUsageService that is already constructed, using the
 * same eight providers and the same sequence of assignments as the factory in this package.
 * injectMembers sets the inherited fields through BaseService_MembersInjector first, then the
 * service's own two fields through the static helpers, which the factory also calls directly. Each
 * injectMembers call asks every provider for a value again, so injecting the same instance twice
 * overwrites its fields.
 */
package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodafonePassUsageService_MembersInjector implements MembersInjector<VodafonePassUsageService> {
  /**
   * Providers are kept unresolved and read only inside injectMembers, so creating the injector
   * builds no dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfConfigService> vfMasterConfigServiceProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider;

  public VodafonePassUsageService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfMasterConfigServiceProvider = vfMasterConfigServiceProvider;
    this.mvfUnbilledUsageNilServiceProvider = mvfUnbilledUsageNilServiceProvider;
  }

  /**
   * Returns the injector typed as the interface. It only stores the providers.
   */
  public static MembersInjector<VodafonePassUsageService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider) {
    return new VodafonePassUsageService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfMasterConfigServiceProvider,
        mvfUnbilledUsageNilServiceProvider);
  }

  @Override
  public void injectMembers(VodafonePassUsageService instance) {
    // Base fields are injected before subclass fields, matching the factory, so both paths leave
    // an instance in the same state.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences are each injected twice, once
    // as a field and once through a set-prefixed method, and their providers are called twice.
    // Tracking manager and secure preferences are injected once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    injectVfMasterConfigService(instance, vfMasterConfigServiceProvider.get());
    injectMvfUnbilledUsageNilService(instance, mvfUnbilledUsageNilServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field has to be accessible from this package. The factory
   * calls this to set the field on new instances.
   */
  public static void injectVfMasterConfigService(
      VodafonePassUsageService instance, VfConfigService vfMasterConfigService) {
    instance.vfMasterConfigService = vfMasterConfigService;
  }

  /**
   * Same direct field write as above, for the second service-specific dependency. There is no null
   * check, so a null from the provider is stored as is.
   */
  public static void injectMvfUnbilledUsageNilService(
      VodafonePassUsageService instance, MvfUnbilledUsageNilService mvfUnbilledUsageNilService) {
    instance.mvfUnbilledUsageNilService = mvfUnbilledUsageNilService;
  }
}
