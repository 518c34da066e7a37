/*
 * Builds VfConfigService objects from the same six providers as the automation service factory:
 * context, cache manager, request manager, shared-preferences manager, tracking manager and
 * secure-preferences store. get() delegates to provideInstance, which calls the no-argument
 * constructor and then sets the dependencies through BaseService_MembersInjector, first directly
 * and then through four setter-style calls. Every get() produces a new object, and the context,
 * cache, request and shared-preferences providers are each called twice per object.
 */
package com.brasalio.sellanor.business.service.common.config;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfConfigService_Factory implements Factory<VfConfigService> {
  /**
   * Held without being called; each provider is resolved only when an instance is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public VfConfigService_Factory(Provider<Context> contextProvider,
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
  public VfConfigService get() {
    // No caching happens here, so any sharing of one service object has to come from whoever holds
    // this factory.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  public static VfConfigService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The object starts with no dependencies; everything it needs arrives through the injector
    // calls that follow.
    VfConfigService instance = new VfConfigService();
    // All six dependencies are set once here, before any setter-style injection runs.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four calls fetch from their providers again, so with unscoped providers the setter
    // receives a different object from the one just injected.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Creates a factory around the providers without resolving any of them.
   */
  public static VfConfigService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new VfConfigService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Skips all injection, leaving the inherited dependencies unset on the returned object.
   */
  public static VfConfigService newVfConfigService() {
    return new VfConfigService();
  }
}
