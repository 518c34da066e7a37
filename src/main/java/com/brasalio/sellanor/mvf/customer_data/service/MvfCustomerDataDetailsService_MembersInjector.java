/*
 * Fills the injectable members of an already constructed MvfCustomerDataDetailsService from seven
 * providers. injectMembers follows the same order as the factory: first the base-class members
 * through BaseService_MembersInjector, with four providers asked a second time for the injectSet
 * calls, then the customer data observable. The factory also calls the static
 * injectDataModelObservable, so both paths set that field the same way.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfCustomerDataDetailsService_MembersInjector
    implements MembersInjector<MvfCustomerDataDetailsService> {
  /**
   * Holds the same seven providers as the factory, in the same order; none is called until
   * injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public MvfCustomerDataDetailsService_MembersInjector(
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

  /**
   * Returns the injector typed as Dagger's MembersInjector interface rather than as this concrete
   * class.
   */
  public static MembersInjector<MvfCustomerDataDetailsService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> dataModelObservableProvider) {
    return new MvfCustomerDataDetailsService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        dataModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfCustomerDataDetailsService instance) {
    // Each call pulls fresh values from every provider, so running injectMembers twice on one
    // instance overwrites all earlier members.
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
    // Uses the same static method as the factory, so the observable is set identically on both
    // paths.
    injectDataModelObservable(instance, dataModelObservableProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because dataModelObservable has package access and
   * this class is in the same package; the value is stored with no null check.
   */
  public static void injectDataModelObservable(
      MvfCustomerDataDetailsService instance,
      Observable<MvfCustomerDataModel> dataModelObservable) {
    instance.dataModelObservable = dataModelObservable;
  }
}
