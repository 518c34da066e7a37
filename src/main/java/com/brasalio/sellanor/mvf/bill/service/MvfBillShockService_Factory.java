/*
 * Builds fully wired MvfBillShockService objects for Dagger. It does this by holding one provider
 * per dependency and resolving all of them each time get() runs. get() hands the stored providers
 * to the static provideInstance, which constructs a bare service and fills it through static
 * setters on BaseService_MembersInjector and MvfBillShockService_MembersInjector. The BaseService
 * members are set first and the service's own three observables last. create() is the entry point
 * for graph code, and newMvfBillShockService() returns an instance with nothing injected.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds no state beyond the nine providers, so one factory can be shared and asked for any number
 * of services.
 */
public final class MvfBillShockService_Factory implements Factory<MvfBillShockService> {
  /**
   * Context, cache, request and shared-preferences providers are each read twice per build, once
   * for a field and once for a setter-style injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * This provider and prevBillObservableProvider have the same type, so Dagger must tell them
   * apart by a qualifier outside this class; swapping the arguments would still compile.
   */
  private final Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider;

  private final Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider;

  private final Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public MvfBillShockService_Factory(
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
   * Each call builds a new service, because no instance is cached here; any sharing depends on the
   * providers' own scoping.
   */
  @Override
  public MvfBillShockService get() {
    return provideInstance(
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
   * Static so that graph code can build a service from its own providers without holding a factory
   * object.
   */
  public static MvfBillShockService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider,
      Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    // The no-argument constructor leaves every injected member unset until the calls below run.
    MvfBillShockService instance = new MvfBillShockService();
    // Base field injections come first, so every BaseService member is in place before any member
    // of the subclass is set.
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
    // get() is called again here rather than reusing the value passed to
    // injectSharedPreferencesManager, so this step receives whatever the provider yields on its
    // second call. The same holds for the three setter-style steps that follow.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(
        instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(
        instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // The three observables are set last, through the subclass injector, once the base members are
    // complete.
    MvfBillShockService_MembersInjector.injectCurrentBillObservable(
        instance, currentBillObservableProvider.get());
    MvfBillShockService_MembersInjector.injectPrevBillObservable(
        instance, prevBillObservableProvider.get());
    MvfBillShockService_MembersInjector.injectBillShockMessageObservable(
        instance, billShockMessageObservableProvider.get());
    // The instance is returned only after all thirteen injections have run; a provider that throws
    // stops the build and leaves no partly built service visible to the caller.
    return instance;
  }

  /**
   * Only wraps the providers; passing a null provider is not checked here and fails later, when
   * get() dereferences it.
   */
  public static MvfBillShockService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillDetailsDbModel>> currentBillObservableProvider,
      Provider<Observable<MvfBillDetailsDbModel>> prevBillObservableProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    return new MvfBillShockService_Factory(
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
   * Returns a bare instance with no members set; the caller must run
   * MvfBillShockService_MembersInjector on it before the service is used.
   */
  public static MvfBillShockService newMvfBillShockService() {
    return new MvfBillShockService();
  }
}
