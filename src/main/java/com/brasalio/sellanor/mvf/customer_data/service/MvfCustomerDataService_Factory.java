/*
 * Builds fully injected MvfCustomerDataService instances for Dagger from seven providers. get()
 * delegates to the static provideInstance, which calls the no-argument constructor, fills
 * base-class members through BaseService_MembersInjector and sets the index model observable last.
 * The factory only stores its providers and calls them each time an instance is built, so every
 * get() returns a new service.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfCustomerDataService_Factory implements Factory<MvfCustomerDataService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The only dependency MvfCustomerDataService declares itself; startService subscribes to it on
   * every start that finds no cached model.
   */
  private final Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public MvfCustomerDataService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfIndexModelObservableProvider = mvfIndexModelObservableProvider;
  }

  @Override
  public MvfCustomerDataService get() {
    // Takes the same path as calling provideInstance directly with this factory's providers.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        mvfIndexModelObservableProvider);
  }

  public static MvfCustomerDataService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    // The constructor sets cacheEnabled to false before anything is injected.
    MvfCustomerDataService instance = new MvfCustomerDataService();
    // Base-class members come first directly and then through the injectSet methods. The context,
    // cache manager, request manager and shared preferences providers are each called twice per
    // instance, and the tracking manager and secure preferences providers once.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    // startService calls requestManager.start, so the service should be started only after this
    // whole injection sequence has run.
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Set last; startService subscribes to this observable, so it has to be in place first.
    MvfCustomerDataService_MembersInjector.injectMvfIndexModelObservable(
        instance, mvfIndexModelObservableProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is created until get() runs.
   */
  public static MvfCustomerDataService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    return new MvfCustomerDataService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        mvfIndexModelObservableProvider);
  }

  /**
   * Returns a bare instance with cacheEnabled false and nothing injected; members must be injected
   * before startService is called.
   */
  public static MvfCustomerDataService newMvfCustomerDataService() {
    return new MvfCustomerDataService();
  }
}
