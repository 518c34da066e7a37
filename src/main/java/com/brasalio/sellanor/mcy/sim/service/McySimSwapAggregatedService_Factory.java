/*
 * Builds a McySimSwapAggregatedService through Dagger: the constructor keeps eight providers, and
 * get passes them to provideInstance, which creates the service and then fills it member by
 * member. BaseService members go in first, as fields and then again through their setters. The
 * price and address services of the subclass go in last. create wraps the providers in a factory,
 * and newMcySimSwapAggregatedService returns a bare instance with nothing injected.
 */
package com.brasalio.sellanor.mcy.sim.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McySimSwapAggregatedService_Factory implements Factory<McySimSwapAggregatedService> {
  /**
   * Providers are stored, not resolved, so every get asks them again and each new service receives
   * whatever each binding hands out at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<NewSimPriceService> newSimPriceServiceProvider;

  private final Provider<McyCustomerAddressSubscriptionLevelNilService> userAddressSubscriptionLevelServiceProvider;

  public McySimSwapAggregatedService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<NewSimPriceService> newSimPriceServiceProvider,
      Provider<McyCustomerAddressSubscriptionLevelNilService> userAddressSubscriptionLevelServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.newSimPriceServiceProvider = newSimPriceServiceProvider;
    this.userAddressSubscriptionLevelServiceProvider = userAddressSubscriptionLevelServiceProvider;
  }

  @Override
  public McySimSwapAggregatedService get() {
    // Nothing is cached in this factory; each call builds and injects a new service.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, newSimPriceServiceProvider, userAddressSubscriptionLevelServiceProvider);
  }

  public static McySimSwapAggregatedService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<NewSimPriceService> newSimPriceServiceProvider,
      Provider<McyCustomerAddressSubscriptionLevelNilService> userAddressSubscriptionLevelServiceProvider) {
    // The no-argument constructor runs before any injection, so no injected member is set while it
    // runs.
    McySimSwapAggregatedService instance = new McySimSwapAggregatedService();
    // Context, cache manager, request manager and shared preferences are each taken from their
    // provider twice, once for the field here and once for the setter below; whether both calls
    // give the same object depends on the binding's scope.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter injection comes after every BaseService field injection, fields before methods, so a
    // setter that reads an injected field finds it already set.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass members go in only after every BaseService member, which is the same order the
    // matching MembersInjector uses, so both paths leave the service in the same state.
    McySimSwapAggregatedService_MembersInjector.injectNewSimPriceService(instance, newSimPriceServiceProvider.get());
    McySimSwapAggregatedService_MembersInjector.injectUserAddressSubscriptionLevelService(instance, userAddressSubscriptionLevelServiceProvider.get());
    return instance;
  }

  public static McySimSwapAggregatedService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<NewSimPriceService> newSimPriceServiceProvider,
      Provider<McyCustomerAddressSubscriptionLevelNilService> userAddressSubscriptionLevelServiceProvider) {
    return new McySimSwapAggregatedService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, newSimPriceServiceProvider, userAddressSubscriptionLevelServiceProvider);
  }

  /**
   * Returns an instance with no members injected; a caller must fill it, for example with
   * McySimSwapAggregatedService_MembersInjector, before use.
   */
  public static McySimSwapAggregatedService newMcySimSwapAggregatedService() {
    return new McySimSwapAggregatedService();
  }
}
