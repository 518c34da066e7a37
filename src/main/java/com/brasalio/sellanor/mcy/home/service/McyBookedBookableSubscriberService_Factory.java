/*
 * Builds fully wired McyBookedBookableSubscriberService objects on demand from six providers.
 * get() passes the stored providers to the static provideInstance, which calls the no-argument
 * constructor and then pushes each dependency into the new object through
 * BaseService_MembersInjector. The static create method returns a factory, and
 * newMcyBookedBookableSubscriberService returns a bare object with nothing injected. Nothing is
 * cached here, so each get() call yields a separate service.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyBookedBookableSubscriberService_Factory implements Factory<McyBookedBookableSubscriberService> {
  /**
   * Providers are stored as given and only asked for values inside provideInstance; with no null
   * check here, a null provider fails there with a NullPointerException, not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public McyBookedBookableSubscriberService_Factory(Provider<Context> contextProvider,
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
   * Every call asks each provider afresh and returns a new service object.
   */
  @Override
  public McyBookedBookableSubscriberService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Creation comes first and injection after, in a fixed order with the base-service members.
   * Being static, it can build an instance from providers without a factory object.
   */
  public static McyBookedBookableSubscriberService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    McyBookedBookableSubscriberService instance = new McyBookedBookableSubscriberService();
    // The first six calls supply every base dependency once; the tracking manager and secure
    // preferences are passed only here.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four calls ask the shared-preferences, request-manager, context and cache providers a
    // second time, so the value passed is whatever that second get() returns. It is the same
    // object as above only if the provider hands back the same one each time.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public static McyBookedBookableSubscriberService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyBookedBookableSubscriberService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Returns an object with no dependency injected by this call; fill it first, for example with
   * McyBookedBookableSubscriberService_MembersInjector.injectMembers, before relying on those
   * members.
   */
  public static McyBookedBookableSubscriberService newMcyBookedBookableSubscriberService() {
    return new McyBookedBookableSubscriberService();
  }
}
