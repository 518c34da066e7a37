/*
 * Builds McyTransferDeleteService instances for Dagger. It keeps one provider per BaseService
 * dependency, creates the service with its empty constructor, and then fills in those dependencies
 * through BaseService_MembersInjector. get() delegates to the static provideInstance, and create()
 * wraps the six providers in a new factory. Each dependency is fetched from its provider at the
 * moment of injection, so the factory keeps no service state of its own.
 */
package com.brasalio.sellanor.mcy.transfer.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyTransferDeleteService_Factory
  implements Factory<McyTransferDeleteService> {
  /**
   * The six provider fields are set once in the constructor and read again on every get().
   */
  private final Provider<Context> contextProvider;
  
  private final Provider<BaseCacheManager> baseCacheManagerProvider;
  
  private final Provider<MCareBaseRequestManager> requestManagerProvider;
  
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  
  private final Provider<TrackingManager> trackingManagerProvider;
  
  private final Provider<SecurePreferences> securePreferencesProvider;
  
  public McyTransferDeleteService_Factory(Provider<Context> contextProvider,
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
   * Returns a new, fully injected service on each call; the factory does not cache instances.
   */
  @Override
  public McyTransferDeleteService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Injection order is the six direct members first, then setter-style injection of shared
   * preferences, request manager, context and cache manager. Each step calls get() on its provider
   * again, so the setter steps receive whatever that provider yields on its second call. The
   * tracking manager and secure preferences are injected only once.
   */
  public static McyTransferDeleteService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The instance exists before any injection, so no dependency is available yet inside its
    // constructor.
    McyTransferDeleteService instance = newMcyTransferDeleteService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    // The request manager must be in place before startService runs, because startService hands
    // its request to it.
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() is called.
   */
  public static McyTransferDeleteService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyTransferDeleteService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Plain constructor call with no injection, so a caller using it must inject the members itself.
   */
  public static McyTransferDeleteService newMcyTransferDeleteService() {
    return new McyTransferDeleteService();
  }
}
