/*
 * Fills the dependency fields of a DashBoardEligibilityService after it has been built, through
 * Dagger's MembersInjector interface. The constructor (or create) stores eight providers.
 * injectMembers then asks them for values and hands each one to a static setter. The setters for
 * the base-class members live in BaseService_MembersInjector, and the two fields declared on
 * DashBoardEligibilityService itself have setters here. The injector keeps no state apart from the
 * providers, so one instance can inject any number of targets.
 */
package com.brasalio.sellanor.vf.home.service.discovery;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardEligibilityService_MembersInjector implements MembersInjector<DashBoardEligibilityService> {
  /**
   * Each provider is asked for a value at every injection, not once when the injector is built, so
   * the provider's own scoping decides whether targets share instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfConfigService> vfConfigServiceProvider;

  private final Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider;

  public DashBoardEligibilityService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfConfigServiceProvider = vfConfigServiceProvider;
    this.subscriberDetailsServiceProvider = subscriberDetailsServiceProvider;
  }

  /**
   * Static factory with the same eight providers in the same order as the constructor; it only
   * wraps the constructor call.
   */
  public static MembersInjector<DashBoardEligibilityService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider) {
    return new DashBoardEligibilityService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider, subscriberDetailsServiceProvider);
  }

  @Override
  public void injectMembers(DashBoardEligibilityService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The shared-preferences, request-manager, context and cache-manager providers are each called
    // a second time for these setter-style injections. If a provider is unscoped, the field and
    // the setter may receive different instances.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The two fields declared on DashBoardEligibilityService itself are filled from their own
    // providers.
    injectVfConfigService(instance, vfConfigServiceProvider.get());
    injectSubscriberDetailsService(instance, subscriberDetailsServiceProvider.get());
  }

  /**
   * Assigns the field directly rather than through a method, so the field must be visible from
   * this package. A null value is stored as is, without a check.
   */
  public static void injectVfConfigService(DashBoardEligibilityService instance,
      VfConfigService vfConfigService) {
    instance.vfConfigService = vfConfigService;
  }

  /**
   * Same direct assignment as the config-service setter, which any caller holding a
   * subscriber-details service can also use outside injectMembers.
   */
  public static void injectSubscriberDetailsService(DashBoardEligibilityService instance,
      MvfNilSubscriberDetailsService subscriberDetailsService) {
    instance.subscriberDetailsService = subscriberDetailsService;
  }
}
