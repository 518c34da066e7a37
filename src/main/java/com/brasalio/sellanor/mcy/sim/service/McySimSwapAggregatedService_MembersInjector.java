/*
 * Fills the members of a McySimSwapAggregatedService that was created elsewhere. injectMembers
 * resolves each of the eight providers and writes the values in the same order the aggregated
 * service factory uses: BaseService fields, then BaseService setters, then the price and address
 * services. The two static inject methods assign the subclass fields directly, and the factory
 * calls them too, so those assignments live in one place.
 */
package com.brasalio.sellanor.mcy.sim.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McySimSwapAggregatedService_MembersInjector implements MembersInjector<McySimSwapAggregatedService> {
  /**
   * Providers are resolved only when injectMembers runs, never in the constructor, so one injector
   * can serve many instances and each gets the values current at its own injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<NewSimPriceService> newSimPriceServiceProvider;

  private final Provider<McyCustomerAddressSubscriptionLevelNilService> userAddressSubscriptionLevelServiceProvider;

  public McySimSwapAggregatedService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Forwards to the constructor and returns the injector as its interface type; no provider is
   * resolved here.
   */
  public static MembersInjector<McySimSwapAggregatedService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<NewSimPriceService> newSimPriceServiceProvider,
      Provider<McyCustomerAddressSubscriptionLevelNilService> userAddressSubscriptionLevelServiceProvider) {
    return new McySimSwapAggregatedService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, newSimPriceServiceProvider, userAddressSubscriptionLevelServiceProvider);
  }

  @Override
  public void injectMembers(McySimSwapAggregatedService instance) {
    // Every provider is asked anew on each injectMembers call, so injecting the same instance
    // twice passes fresh values to every inject method.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The shared preferences, request manager, context and cache manager providers are asked a
    // second time here for the setters, so with an unscoped binding the setter gets a different
    // object from the field above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass members are set last, after all BaseService members.
    injectNewSimPriceService(instance, newSimPriceServiceProvider.get());
    injectUserAddressSubscriptionLevelService(instance, userAddressSubscriptionLevelServiceProvider.get());
  }

  public static void injectNewSimPriceService(McySimSwapAggregatedService instance,
      NewSimPriceService newSimPriceService) {
    // A plain field write, so the field must be visible from this package and cannot be private; a
    // null argument is stored as it is, and a later call replaces the earlier value.
    instance.newSimPriceService = newSimPriceService;
  }

  public static void injectUserAddressSubscriptionLevelService(
      McySimSwapAggregatedService instance,
      McyCustomerAddressSubscriptionLevelNilService userAddressSubscriptionLevelService) {
    // The same direct write as above, for the address service; the factory calls it too.
    instance.userAddressSubscriptionLevelService = userAddressSubscriptionLevelService;
  }
}
