/*
 * Builds a VfFaqService for Dagger. Each get() calls the no-argument constructor and then pushes
 * in the BaseService members followed by the master config observable. The factory only stores its
 * seven providers, none of which is called until a service is requested, and every get() builds a
 * new instance. The observable goes in last through the static helper of
 * VfFaqService_MembersInjector, so both construction routes set that field the same way.
 */
package com.brasalio.sellanor.vf.faq.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfFaqService_Factory implements Factory<VfFaqService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the master config stream that VfFaqService subscribes to when started. A null value
   * from it is stored as is and fails only later, in startService.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  /**
   * Stores the providers only; no dependency is resolved at this point.
   */
  public VfFaqService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  @Override
  public VfFaqService get() {
    // Shares the static builder, so the injection order is defined in one place.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfMasterConfigModelObservableProvider);
  }

  public static VfFaqService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    // The instance starts with every dependency unset and must not be started until the steps
    // below complete.
    VfFaqService instance = new VfFaqService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter members get their own get() calls from the same providers, so they match the fields
    // only when a provider returns one shared instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Set after the BaseService members. If any earlier get() throws, the instance is discarded
    // and this field is never set.
    VfFaqService_MembersInjector.injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
    return instance;
  }

  public static VfFaqService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new VfFaqService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfMasterConfigModelObservableProvider);
  }

  /**
   * Returns a service with no dependencies injected. Callers must run VfFaqService_MembersInjector
   * before startService, or the observable field stays null.
   */
  public static VfFaqService newVfFaqService() {
    return new VfFaqService();
  }
}
