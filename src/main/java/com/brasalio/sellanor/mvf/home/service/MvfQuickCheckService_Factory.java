/*
 * Builds MvfQuickCheckService objects for Dagger. The factory keeps one Provider per dependency,
 * and get() passes them to the static provideInstance. provideInstance constructs the service with
 * its no-argument constructor and then fills its fields in three groups: base service members
 * through BaseService_MembersInjector, the session renew service through
 * NilBaseService_MembersInjector, and last the two observables through
 * MvfQuickCheckService_MembersInjector. create wraps a set of providers in a new factory, and
 * newMvfQuickCheckService returns an object with no fields injected.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfQuickCheckService_Factory implements Factory<MvfQuickCheckService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Supplies the configuration stream; this provider is asked for a value on each get(), not when
   * the factory is built.
   */
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>>
      mvfNilSubscriberObservableProvider;

  /**
   * Only stores the providers; no provider is called here, so nothing is resolved until get()
   * runs.
   */
  public MvfQuickCheckService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.configObservableProvider = configObservableProvider;
    this.mvfNilSubscriberObservableProvider = mvfNilSubscriberObservableProvider;
  }

  @Override
  public MvfQuickCheckService get() {
    // Each call yields a newly constructed and injected service; the factory keeps no instance
    // between calls.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        configObservableProvider,
        mvfNilSubscriberObservableProvider);
  }

  /**
   * Static, so callers holding the providers can build an injected service without a factory
   * object; the result is fully populated before it is returned.
   */
  public static MvfQuickCheckService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberObservableProvider) {
    // Construction comes first because every injector below writes into fields or setters of this
    // existing object.
    MvfQuickCheckService instance = new MvfQuickCheckService();
    // Base service members are set before the subclass ones, following the superclass-first order
    // of member injection.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style injections ask the same providers again, so the context, cache manager,
    // request manager and shared preferences manager each have get() called twice; with an
    // unscoped binding the field and the setter can receive different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renew service belongs to the Nil base layer and is injected after the base
    // service members.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, sessionRenewServiceProvider.get());
    // The two observables are the service's own members and are set last through the static
    // helpers of its members injector.
    MvfQuickCheckService_MembersInjector.injectConfigObservable(
        instance, configObservableProvider.get());
    MvfQuickCheckService_MembersInjector.injectMvfNilSubscriberObservable(
        instance, mvfNilSubscriberObservableProvider.get());
    return instance;
  }

  /**
   * Entry point for wiring this factory into the graph; it does nothing beyond calling the
   * constructor.
   */
  public static MvfQuickCheckService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberObservableProvider) {
    return new MvfQuickCheckService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        configObservableProvider,
        mvfNilSubscriberObservableProvider);
  }

  /**
   * Returns a bare instance without consulting any provider, so every injected field stays at its
   * default until injection is applied separately.
   */
  public static MvfQuickCheckService newMvfQuickCheckService() {
    return new MvfQuickCheckService();
  }
}
