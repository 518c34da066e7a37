/*
 * Builds fully injected MvfCustomerDataDetailsService instances for Dagger from seven providers
 * held by the factory. get() delegates to the static provideInstance, which calls the no-argument
 * constructor and fills the base-class members through BaseService_MembersInjector. It sets the
 * customer data observable last. create() and the constructor only store the providers, so they
 * are called afresh on each get().
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfCustomerDataDetailsService_Factory implements Factory<MvfCustomerDataDetailsService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The only dependency MvfCustomerDataDetailsService declares itself; the other six providers
   * feed BaseService members.
   */
  private final Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public MvfCustomerDataDetailsService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.dataModelObservableProvider = dataModelObservableProvider;
  }

  @Override
  public MvfCustomerDataDetailsService get() {
    // Each call produces a new service instance; nothing here caches or reuses one.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        dataModelObservableProvider);
  }

  public static MvfCustomerDataDetailsService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider) {
    // The constructor runs first and sets cacheEnabled to false before any member is injected.
    MvfCustomerDataDetailsService instance = new MvfCustomerDataDetailsService();
    // Base-class members are injected first directly and then again through the injectSet methods.
    // The context, cache manager, request manager and shared preferences providers are each called
    // twice per instance, so whether both calls give the same object depends on those providers.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Injected last; startService subscribes to this observable, so the service must not be
    // started before this point.
    MvfCustomerDataDetailsService_MembersInjector.injectDataModelObservable(
        instance, dataModelObservableProvider.get());
    return instance;
  }

  /**
   * Static way to obtain a factory; like the constructor, it only wraps the providers.
   */
  public static MvfCustomerDataDetailsService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider) {
    return new MvfCustomerDataDetailsService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        dataModelObservableProvider);
  }

  /**
   * Returns a bare instance with no members injected; they must be injected before startService is
   * called.
   */
  public static MvfCustomerDataDetailsService newMvfCustomerDataDetailsService() {
    return new MvfCustomerDataDetailsService();
  }
}
