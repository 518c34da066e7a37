/*
 * Builds fully wired McyRechargeBankDirectService objects from six providers of shared app
 * components (context, cache manager, request manager, shared and secure preferences, tracking
 * manager). get() hands the stored providers to the static provideInstance, which calls the
 * no-argument constructor and then pushes each dependency into the new object through
 * BaseService_MembersInjector. create() is the static way to build the factory itself.
 * newMcyRechargeBankDirectService() skips that injection step.
 */
package com.brasalio.sellanor.mcy.recharge.service.bank;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so that a caller holding only this object can ask for a ready service without
 * knowing its dependencies.
 */
public final class McyRechargeBankDirectService_Factory implements Factory<McyRechargeBankDirectService> {
  /**
   * Providers are stored unresolved; their get() is called only while a service is being
   * assembled, so each assembly asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public McyRechargeBankDirectService_Factory(Provider<Context> contextProvider,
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
   * Each call builds a fresh service, since provideInstance always calls the constructor rather
   * than reusing an earlier object.
   */
  @Override
  public McyRechargeBankDirectService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider,
        sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Static so a caller can build a service from its own providers without first making a factory
   * instance.
   */
  public static McyRechargeBankDirectService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The constructor takes no arguments, so every dependency arrives afterwards; code in the
    // constructor cannot rely on any of them yet.
    McyRechargeBankDirectService instance = new McyRechargeBankDirectService();
    // The first six calls resolve one provider each; the service has no usable context, cache,
    // request manager or preferences until they have run.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences manager, request manager, context and cache manager are each passed in a
    // second time through separate inject methods, so those four providers have get() called twice
    // per service built.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get() runs.
   */
  public static McyRechargeBankDirectService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyRechargeBankDirectService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Returns a bare service with none of the six dependencies set; it needs injectMembers from the
   * matching members injector before use.
   */
  public static McyRechargeBankDirectService newMcyRechargeBankDirectService() {
    return new McyRechargeBankDirectService();
  }
}
