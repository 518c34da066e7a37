/*
 * Fills in the dependencies of an existing VfSMSService. injectMembers pulls a value from each
 * provider and applies the BaseService members first, then the Gson field, the same sequence the
 * factory follows after construction. The static injectGson writes the package-visible gson field
 * directly, and the factory calls it as well.
 */
package com.brasalio.sellanor.vf.login.service;

import android.content.Context;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Reusable across many instances; each injectMembers call draws values from the providers anew.
 */
public final class VfSMSService_MembersInjector implements MembersInjector<VfSMSService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Takes the same seven providers, in the same order, as the factory constructor.
   */
  public VfSMSService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the interface type; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<VfSMSService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new VfSMSService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, gsonProvider);
  }

  /**
   * Overwrites whatever these members held, so calling it twice on one service replaces every
   * dependency with newly provided values.
   */
  @Override
  public void injectMembers(VfSMSService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Repeats four providers with fresh get() calls, so the values can differ from those passed
    // above when the providers are unscoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Plain assignment with no null check; a null Gson would make each step's toJson call throw
   * NullPointerException.
   */
  public static void injectGson(VfSMSService instance, Gson gson) {
    instance.gson = gson;
  }
}
