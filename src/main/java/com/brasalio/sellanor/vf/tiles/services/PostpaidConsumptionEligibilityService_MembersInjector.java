/*
 * Fills the dependencies of a PostpaidConsumptionEligibilityService object that already exists,
 * using seven providers captured at construction. injectMembers runs the same sequence as the
 * factory's provideInstance: inherited BaseService members go in first through
 * BaseService_MembersInjector, then the postpaid-only unbilled-usage service through the static
 * helper at the end of this class. PostpaidConsumptionEligibilityService_Factory also calls that
 * static helper, so both construction paths set the field the same way.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostpaidConsumptionEligibilityService_MembersInjector implements MembersInjector<PostpaidConsumptionEligibilityService> {
  /**
   * Providers are stored unread; the constructor asks none of them for a value.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider;

  public PostpaidConsumptionEligibilityService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfNilUnbilledUsageNilServiceProvider = mvfNilUnbilledUsageNilServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on that interface; no
   * provider is read until injectMembers runs.
   */
  public static MembersInjector<PostpaidConsumptionEligibilityService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider) {
    return new PostpaidConsumptionEligibilityService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilUnbilledUsageNilServiceProvider);
  }

  @Override
  public void injectMembers(PostpaidConsumptionEligibilityService instance) {
    // Each line calls get() on its provider at injection time. Injecting the same instance twice
    // can therefore replace members with newly obtained objects, depending on provider scoping.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, request manager, shared preferences manager and cache manager are handed over a
    // second time through setter-style injection methods, each with its own get() call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Runs after every inherited member is set, so the postpaid field is the last thing written.
    injectMvfNilUnbilledUsageNilService(instance, mvfNilUnbilledUsageNilServiceProvider.get());
  }

  /**
   * Assigns the field directly from another class, so mvfNilUnbilledUsageNilService on
   * PostpaidConsumptionEligibilityService cannot be private. The call overwrites any value already
   * present and stores null if given null.
   */
  public static void injectMvfNilUnbilledUsageNilService(
      PostpaidConsumptionEligibilityService instance,
      MvfUnbilledUsageNilService mvfNilUnbilledUsageNilService) {
    instance.mvfNilUnbilledUsageNilService = mvfNilUnbilledUsageNilService;
  }
}
