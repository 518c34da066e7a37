/*
 * Injects the BaseService dependencies into an existing MvfBillShockMessageService, for instances
 * that were not built by the factory. The stored providers are queried on each injectMembers call.
 * Their values go through the static helpers of BaseService_MembersInjector, field-style first and
 * then setter-style for Context, cache manager, request manager and shared preferences.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfBillShockMessageService_MembersInjector
    implements MembersInjector<MvfBillShockMessageService> {
  /**
   * Queried at both the field step and the setter step of every injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Keeps the providers only; no value is requested here, so construction succeeds even if a
   * provider could not yet supply one.
   */
  public MvfBillShockMessageService_MembersInjector(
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

  /**
   * Static entry point equivalent to the constructor, returning the injector through its interface
   * type.
   */
  public static MembersInjector<MvfBillShockMessageService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfBillShockMessageService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  @Override
  public void injectMembers(MvfBillShockMessageService instance) {
    // The instance's own constructor has already run, so caching is on before any dependency
    // arrives; every get() is a fresh provider request.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second round through the setter helpers; tracking manager and secure preferences are set
    // only once, above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
  }
}
