/*
 * Dagger members injector that fills dependencies into a MvfBillLandingService built elsewhere. It
 * holds the same seven providers as the factory and injects in the same order: the base service
 * fields and setters first, then the bill-shock observable. Its static
 * injectBillShockMessageObservable is also what the factory calls to set the subclass field.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Unlike the factory it constructs nothing; the caller passes in the instance to fill.
 */
public final class MvfBillLandingService_MembersInjector implements MembersInjector<MvfBillLandingService> {
  /**
   * Context provider; get() is called twice per injection, for the field and for the setter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  /**
   * Shared preferences provider, used for both the field and the setter injection of the base
   * service.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The only provider that feeds a field declared in MvfBillLandingService itself.
   */
  private final Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs.
   */
  public MvfBillLandingService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.billShockMessageObservableProvider = billShockMessageObservableProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MvfBillLandingService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    return new MvfBillLandingService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        billShockMessageObservableProvider);
  }

  /**
   * Repeats provideInstance's sequence without construction: base service fields, then the base
   * setters, then the observable. Running it twice on one instance replaces every dependency with
   * a fresh provider result.
   */
  @Override
  public void injectMembers(MvfBillLandingService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    injectBillShockMessageObservable(instance, billShockMessageObservableProvider.get());
  }

  /**
   * Assigns the field directly, so billShockMessageObservable must stay non-private and in this
   * package for this helper to compile.
   */
  public static void injectBillShockMessageObservable(
      MvfBillLandingService instance, Observable<MvfBillShockModel> billShockMessageObservable) {
    instance.billShockMessageObservable = billShockMessageObservable;
  }
}
