/*
 * Builds McyAlphaComPaymentFormService instances for Dagger. Six providers are captured at
 * construction; each get call creates a new service with the empty constructor and then injects
 * the context, cache manager, request manager, shared preferences, tracking manager and secure
 * preferences through BaseService_MembersInjector. Nothing here caches the result, so each call
 * yields a separate service with its own flow state.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyAlphaComPaymentFormService_Factory implements Factory<McyAlphaComPaymentFormService> {
  /**
   * Providers are queried on each get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;
  private final Provider<BaseCacheManager> baseCacheManagerProvider;
  private final Provider<MCareBaseRequestManager> requestManagerProvider;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final Provider<TrackingManager> trackingManagerProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public McyAlphaComPaymentFormService_Factory(
      Provider<Context> contextProvider,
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
  public McyAlphaComPaymentFormService get() {
    // Delegates to the static provideInstance, which holds the wiring so it can also be called
    // without a factory object.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  public static McyAlphaComPaymentFormService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The constructor does nothing, so the instance cannot send requests until the injections
    // below give it a context and a request manager.
    McyAlphaComPaymentFormService instance = new McyAlphaComPaymentFormService();
    // Field-style injection comes first, then the setter-style calls; the context, request
    // manager, shared preferences and cache manager providers are each asked twice, once for each
    // style.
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
    return instance;
  }

  /**
   * Only stores the providers; no service is built until get is called.
   */
  public static McyAlphaComPaymentFormService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyAlphaComPaymentFormService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Returns an instance with no dependencies injected, so a caller must inject them before
   * startService.
   */
  public static McyAlphaComPaymentFormService newMcyAlphaComPaymentFormService() {
    return new McyAlphaComPaymentFormService();
  }
}
