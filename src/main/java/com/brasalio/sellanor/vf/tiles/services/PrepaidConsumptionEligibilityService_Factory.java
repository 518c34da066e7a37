/*
 * Builds PrepaidConsumptionEligibilityService objects from six providers, one for each BaseService
 * dependency the service inherits. get() passes the stored providers to provideInstance.
 * provideInstance runs the no-argument constructor and then injects each inherited member through
 * BaseService_MembersInjector in a fixed order. There is no service-specific member, so injection
 * ends once the base members are set. create() builds the factory, and
 * newPrepaidConsumptionEligibilityService returns an uninjected instance.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidConsumptionEligibilityService_Factory implements Factory<PrepaidConsumptionEligibilityService> {
  /**
   * Providers are held unread; values are drawn from them only when get() or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public PrepaidConsumptionEligibilityService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public PrepaidConsumptionEligibilityService get() {
    // Each call produces a separate, freshly injected service, so two callers never share one
    // eligibility model object or caller type.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  public static PrepaidConsumptionEligibilityService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    PrepaidConsumptionEligibilityService instance = new PrepaidConsumptionEligibilityService();
    // The first six injections set the base members. The four setter-style injections after them
    // call get() again on the context, cache, request and shared preferences providers, so each of
    // those may be supplied twice depending on scoping.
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
    // The caller type and eligibility model keep their field defaults, TILE and a newly
    // constructed model, until startService runs.
    return instance;
  }

  public static PrepaidConsumptionEligibilityService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Wraps the providers without calling them.
    return new PrepaidConsumptionEligibilityService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Skips every provider, so the inherited members stay unset unless
   * PrepaidConsumptionEligibilityService_MembersInjector.injectMembers is run on the result.
   */
  public static PrepaidConsumptionEligibilityService newPrepaidConsumptionEligibilityService() {
    return new PrepaidConsumptionEligibilityService();
  }
}
