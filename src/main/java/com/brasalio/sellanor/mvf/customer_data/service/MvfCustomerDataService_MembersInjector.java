/*
 * Fills the dependencies of an already constructed MvfCustomerDataService through Dagger's
 * MembersInjector contract. Seven providers are captured at construction. injectMembers pulls
 * values from them and passes six to the BaseService injection helpers, both as fields and through
 * setter-style methods. It then stores the index-model Observable directly on the service. Callers
 * get an instance from create and then call injectMembers once for each service object.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfCustomerDataService_MembersInjector implements MembersInjector<MvfCustomerDataService> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs. Each
   * get() call may return a fresh object unless its binding is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider;

  /**
   * Stores the providers unchanged with no null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public MvfCustomerDataService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static entry point used instead of the constructor; it returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<MvfCustomerDataService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
    return new MvfCustomerDataService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfCustomerDataService instance) {
    // The order follows the javax.inject rules: supertype fields first, then supertype setter
    // methods, then this type's own field.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four of the providers are asked a second time from here on. With an unscoped binding, a
    // setter can receive a different object from the one just placed in the matching field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    injectMvfIndexModelObservable(instance, mvfIndexModelObservableProvider.get());
  }

  /**
   * Writes the field directly, so the service's mvfIndexModelObservable must stay visible to this
   * package. Because it is static, it can also be called on its own, for example from a factory,
   * without building an injector.
   */
  public static void injectMvfIndexModelObservable(MvfCustomerDataService instance,
      Observable<MvfIndexModel> mvfIndexModelObservable) {
    instance.mvfIndexModelObservable = mvfIndexModelObservable;
  }
}
