/*
 * Builds VfForumsBoardService objects for Dagger. The six providers captured at construction are
 * read on every get(). Each get() creates a service with its no-argument constructor and then
 * pushes a context, cache manager, request manager, shared-preferences manager, tracking manager
 * and secure preferences into it through BaseService_MembersInjector. The static create method
 * wires up the factory, while newVfForumsBoardService skips injection entirely.
 */
package com.brasalio.sellanor.vf.forum.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfForumsBoardService_Factory implements Factory<VfForumsBoardService> {
  /**
   * Providers are stored rather than resolved here, so each get() asks them again, and whether
   * that yields a new or shared object depends on the binding's scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public VfForumsBoardService_Factory(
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
  public VfForumsBoardService get() {
    // Delegates to the static provideInstance, so the same construction steps serve this factory
    // and any caller that already holds the providers.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider,
        sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  public static VfForumsBoardService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The constructor takes no arguments, so every dependency arrives afterwards, and the service
    // cannot run startService until its request manager has been injected.
    VfForumsBoardService instance = new VfForumsBoardService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // After the six field-style injections, four setter-style injections follow for shared
    // preferences, request manager, context and cache manager. Each one calls its provider's get()
    // again, so with an unscoped binding the setter may receive a different object than the field
    // did.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  public static VfForumsBoardService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new VfForumsBoardService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  public static VfForumsBoardService newVfForumsBoardService() {
    // Returns a bare service with none of the injection steps, so the caller must supply its
    // dependencies before startService reaches requestManager.
    return new VfForumsBoardService();
  }
}
