/*
 * Builds ready-to-use MvfCustomerDataUpdateAddressService objects for Dagger. get delegates to the
 * static provideInstance, which constructs the service with its no-argument constructor. It then
 * injects the six BaseService dependencies and the customer-data Observable in the same order the
 * members injector uses. create wraps seven providers in a factory, and
 * newMvfCustomerDataUpdateAddressService returns an uninjected instance.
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

/**
 * Each get() call builds a new service. Values are resolved from the providers at that moment, not
 * when the factory is created.
 */
public final class MvfCustomerDataUpdateAddressService_Factory implements Factory<MvfCustomerDataUpdateAddressService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<MvfCustomerDataModel>> modelObservableProvider;

  /**
   * Providers are stored without checks, so a null one only fails on the first get().
   */
  public MvfCustomerDataUpdateAddressService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.modelObservableProvider = modelObservableProvider;
  }

  @Override
  public MvfCustomerDataUpdateAddressService get() {
    // Hands the stored providers to the static builder, so the same construction can also be used
    // without a factory instance.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, modelObservableProvider);
  }

  public static MvfCustomerDataUpdateAddressService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    // The constructor runs before any dependency is present. It only sets cacheEnabled to false,
    // so it does not touch injected fields.
    MvfCustomerDataUpdateAddressService instance = new MvfCustomerDataUpdateAddressService();
    // Injection follows the javax.inject order: BaseService fields first, then its setter methods,
    // then the subclass field.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four providers are queried again for the setters. With an unscoped binding, a setter can
    // receive a different object from the one placed in the field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Uses the members injector's static helper, which assigns the protected field from within the
    // same package.
    MvfCustomerDataUpdateAddressService_MembersInjector.injectModelObservable(instance, modelObservableProvider.get());
    return instance;
  }

  public static MvfCustomerDataUpdateAddressService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    return new MvfCustomerDataUpdateAddressService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, modelObservableProvider);
  }

  /**
   * Returns a service whose injected fields and setter-held values are all still unset.
   * requestManager, for example, stays unassigned until members injection runs.
   */
  public static MvfCustomerDataUpdateAddressService newMvfCustomerDataUpdateAddressService(
      ) {
    return new MvfCustomerDataUpdateAddressService();
  }
}
