/*
 * Dagger factory that builds MvfBillLandingService. Each field keeps one provider per dependency;
 * get() builds a new instance on every call, then fills in the base service's dependencies and the
 * bill-shock observable. A provider's get() is called once for each injection point, so a
 * dependency that feeds two points is requested twice.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Keeps no instance between calls; scoping depends on how the factory is bound.
 */
public final class MvfBillLandingService_Factory implements Factory<MvfBillLandingService> {
  /**
   * Supplies the Context for both the context field and the setContext injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the Observable for the one field this subclass declares itself.
   */
  private final Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider;

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  public MvfBillLandingService_Factory(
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
   * Delegates to provideInstance with the stored providers, so each call yields a separately
   * constructed and injected service.
   */
  @Override
  public MvfBillLandingService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        billShockMessageObservableProvider);
  }

  /**
   * Builds the service through its no-argument constructor, then runs every base service injection
   * before the subclass field. Context, cache manager, request manager and shared preferences
   * manager are each injected twice, once as a field and once through a setter, with a separate
   * provider get() each time. Whether the two calls return the same object depends on the
   * provider's scoping.
   */
  public static MvfBillLandingService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    MvfBillLandingService instance = new MvfBillLandingService();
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
    // Goes through the members injector's static helper, which writes the package-private field
    // directly.
    MvfBillLandingService_MembersInjector.injectBillShockMessageObservable(
        instance, billShockMessageObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code that holds the providers; it only wraps them in a new
   * factory.
   */
  public static MvfBillLandingService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfBillShockModel>> billShockMessageObservableProvider) {
    return new MvfBillLandingService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        billShockMessageObservableProvider);
  }

  /**
   * Returns a bare instance with no dependencies injected, so billShockMessageObservable and the
   * base service fields stay unset until a members injector runs.
   */
  public static MvfBillLandingService newMvfBillLandingService() {
    return new MvfBillLandingService();
  }
}
