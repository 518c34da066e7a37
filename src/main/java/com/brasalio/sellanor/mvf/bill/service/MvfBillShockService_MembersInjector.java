/*
 * Fills the injectable members of an MvfBillShockService that already exists, for cases where
 * Dagger does not construct the object itself. injectMembers resolves every provider and sets the
 * members in the same order as the factory's provideInstance, with the base-class members first
 * and the three observables last. The static inject methods write straight into package-visible
 * fields of the service, and the factory in this package also uses them.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Has no state beyond the providers, so one injector can fill many instances, each with freshly
 * resolved values.
 */
public final class MvfBillShockService_MembersInjector implements MembersInjector<MvfBillShockService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Has the same type as prevBillObservableProvider; the order of the constructor arguments alone
   * decides which observable lands in which field.
   */
  private final Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider;

  private final Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider;

  private final Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves nothing.
   */
  public MvfBillShockService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider,
      Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.currentBillObservableProvider = currentBillObservableProvider;
    this.prevBillObservableProvider = prevBillObservableProvider;
    this.billShockMessageObservableProvider = billShockMessageObservableProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<MvfBillShockService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider,
      Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    return new MvfBillShockService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        currentBillObservableProvider,
        prevBillObservableProvider,
        billShockMessageObservableProvider);
  }

  /**
   * Overwrites any value the instance already holds in these members, and checks none of them for
   * null.
   */
  @Override
  public void injectMembers(MvfBillShockService instance) {
    // The members of BaseService_MembersInjector go in before the subclass's own, so base state is
    // complete when the observables are set.
    BaseService_MembersInjector.injectContext(
        instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(
        instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(
        instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    // These four setter-style steps call get() again instead of reusing the values from the field
    // injections above; with an unscoped provider they may receive different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(
        instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(
        instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // The subclass observables come last, in the order current bill, previous bill, then the shock
    // message.
    injectCurrentBillObservable(
        instance, currentBillObservableProvider.get());
    injectPrevBillObservable(
        instance, prevBillObservableProvider.get());
    injectBillShockMessageObservable(
        instance, billShockMessageObservableProvider.get());
  }

  /**
   * Writes the field directly, so it needs MvfBillShockService.currentBillObservable to be visible
   * within this package.
   */
  public static void injectCurrentBillObservable(MvfBillShockService instance,
      Observable<MvfBillDetailsDbModel> currentBillObservable) {
    instance.currentBillObservable = currentBillObservable;
  }

  /**
   * Assigns the field as given, with no null check; a null observable is stored as is.
   */
  public static void injectPrevBillObservable(MvfBillShockService instance,
      Observable<MvfBillDetailsDbModel> prevBillObservable) {
    instance.prevBillObservable = prevBillObservable;
  }

  /**
   * Public and static so that provideInstance in the factory can set this member without building
   * an injector.
   */
  public static void injectBillShockMessageObservable(MvfBillShockService instance,
      Observable<MvfBillShockModel> billShockMessageObservable) {
    instance.billShockMessageObservable = billShockMessageObservable;
  }
}
