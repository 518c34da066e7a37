/*
 * Creates McyUnbilledUsageService objects for Dagger from seven providers. get() forwards them to
 * provideInstance, which constructs the service and applies the ten base-service injections. It
 * then sets the session renew service through NilBaseService_MembersInjector. create() builds the
 * factory, while newMcyUnbilledUsageService() returns an instance with none of these dependencies
 * set. Context, cache manager, request manager and shared preferences are each fetched twice per
 * build.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyUnbilledUsageService_Factory implements Factory<McyUnbilledUsageService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The only provider beyond the base-service set. Its value goes through
   * NilBaseService_MembersInjector rather than through an injector of McyUnbilledUsageService
   * itself.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public McyUnbilledUsageService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
  }

  @Override
  public McyUnbilledUsageService get() {
    // Delegates on every call and keeps nothing, so each get() builds a new service.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider);
  }

  public static McyUnbilledUsageService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    // Constructed empty and filled step by step; the session renew service is the last member set,
    // after all base members.
    McyUnbilledUsageService instance = new McyUnbilledUsageService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These are separate second get() calls on the same four providers; whether they return the
    // same objects as the first round depends on each provider's binding.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Uses the injector of the NilBaseService layer, so McyUnbilledUsageService must be assignable
    // to the type that method accepts.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    return instance;
  }

  /**
   * Arguments follow the constructor's order; each parameter has a distinct Provider type, so
   * swapping two of them does not compile.
   */
  public static McyUnbilledUsageService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new McyUnbilledUsageService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /**
   * Returns an uninjected service; McyUnbilledUsageService_MembersInjector.injectMembers must be
   * run on it before use.
   */
  public static McyUnbilledUsageService newMcyUnbilledUsageService() {
    return new McyUnbilledUsageService();
  }
}
