/*
 * Fills the dependencies of an already-created McyRechargeBankDirectService, unlike the factory,
 * which also creates the object. create() stores six providers, and injectMembers() resolves them
 * and hands each value to the matching BaseService_MembersInjector method in a fixed order. The
 * same injector can be reused for many instances, and each call asks the providers again.
 */
package com.brasalio.sellanor.mcy.recharge.service.bank;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector so that an object built elsewhere, for example through the factory's
 * newMcyRechargeBankDirectService(), can receive its dependencies afterwards.
 */
public final class McyRechargeBankDirectService_MembersInjector implements MembersInjector<McyRechargeBankDirectService> {
  /**
   * Kept as providers instead of values so that each injectMembers call resolves the current
   * dependencies at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public McyRechargeBankDirectService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returned as the MembersInjector interface type, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<McyRechargeBankDirectService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyRechargeBankDirectService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Has no return value and changes the given instance in place; passing null leaves the outcome
   * to the BaseService_MembersInjector methods.
   */
  @Override
  public void injectMembers(McyRechargeBankDirectService instance) {
    // Runs in the same order as the factory's provideInstance, so an object built either way ends
    // up with its dependencies set by the same steps.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The second block injects four of the dependencies again through different methods, so the
    // context, request manager, shared preferences and cache providers each have get() called
    // twice per injection.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
  }
}
