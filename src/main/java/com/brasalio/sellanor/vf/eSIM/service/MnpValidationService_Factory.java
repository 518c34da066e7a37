/*
 * Dagger factory that builds a fully injected MnpValidationService on each get(). It stores eleven
 * providers. provideInstance creates the service with its no-argument constructor and then
 * injects, in order, the BaseService members, the NilBaseService session renew service and the
 * four members of MnpValidationService itself, using the static inject methods of the matching
 * members injectors. Two providers yield Observable streams, so the service receives the streams
 * themselves and not values already read from them.
 */
package com.brasalio.sellanor.vf.eSIM.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MnpValidationService_Factory implements Factory<MnpValidationService> {
  /**
   * These first seven providers cover the same dependency kinds that
   * BaseSimSwapService_MembersInjector uses for the inherited members.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * get() on this provider returns the Observable of the master config model itself, which the
   * service can subscribe to later.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  /**
   * This and the next two providers feed members of MnpValidationService that are set through its
   * own members injector.
   */
  private final Provider<SIMsDataService> siMsDataServiceProvider;

  private final Provider<MvfTariffExtrasAdjustmentService>
      mvfTariffExtrasAdjustmentServiceProvider;

  /**
   * Like the master config provider, this yields an Observable of subscriber details rather than
   * the details themselves.
   */
  private final Provider<Observable<MvfNilSubscriberDetailsModel>>
      mvfSubscriberDetailsObservableProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public MnpValidationService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<SIMsDataService> siMsDataServiceProvider,
      Provider<MvfTariffExtrasAdjustmentService> mvfTariffExtrasAdjustmentServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>>
          mvfSubscriberDetailsObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
    this.siMsDataServiceProvider = siMsDataServiceProvider;
    this.mvfTariffExtrasAdjustmentServiceProvider = mvfTariffExtrasAdjustmentServiceProvider;
    this.mvfSubscriberDetailsObservableProvider = mvfSubscriberDetailsObservableProvider;
  }

  @Override
  public MnpValidationService get() {
    // Delegates to provideInstance, which builds a new service on every call, since this factory
    // keeps no instance between calls.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        vfMasterConfigModelObservableProvider,
        siMsDataServiceProvider,
        mvfTariffExtrasAdjustmentServiceProvider,
        mvfSubscriberDetailsObservableProvider);
  }

  public static MnpValidationService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<SIMsDataService> siMsDataServiceProvider,
      Provider<MvfTariffExtrasAdjustmentService> mvfTariffExtrasAdjustmentServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>>
          mvfSubscriberDetailsObservableProvider) {
    // Built with the plain constructor first, so injected members are absent until the inject
    // calls below finish, and the constructor itself cannot use them.
    MnpValidationService instance = new MnpValidationService();
    // Inherited members come first, in the same sequence as BaseSimSwapService_MembersInjector:
    // fields first, then setter-style injections that fetch context, cache manager, request
    // manager and shared preferences from their providers a second time.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(
        instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(
        instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // The session renew service is set through NilBaseService's injector, after all BaseService
    // members.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, sessionRenewServiceProvider.get());
    // The service's own four members are set last, each through a static method on
    // MnpValidationService_MembersInjector, so this factory and that injector write these members
    // in the same way.
    MnpValidationService_MembersInjector.injectVfMasterConfigModelObservable(
        instance, vfMasterConfigModelObservableProvider.get());
    MnpValidationService_MembersInjector.injectSiMsDataService(
        instance, siMsDataServiceProvider.get());
    MnpValidationService_MembersInjector.injectMvfTariffExtrasAdjustmentService(
        instance, mvfTariffExtrasAdjustmentServiceProvider.get());
    MnpValidationService_MembersInjector.injectMvfSubscriberDetailsObservable(
        instance, mvfSubscriberDetailsObservableProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the eleven providers, passing them on positionally in the same order
   * as the constructor.
   */
  public static MnpValidationService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<SIMsDataService> siMsDataServiceProvider,
      Provider<MvfTariffExtrasAdjustmentService> mvfTariffExtrasAdjustmentServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>>
          mvfSubscriberDetailsObservableProvider) {
    return new MnpValidationService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        vfMasterConfigModelObservableProvider,
        siMsDataServiceProvider,
        mvfTariffExtrasAdjustmentServiceProvider,
        mvfSubscriberDetailsObservableProvider);
  }

  /**
   * Returns a service with no members injected at all, unlike get(); callers must inject it
   * themselves before relying on any dependency.
   */
  public static MnpValidationService newMnpValidationService() {
    return new MnpValidationService();
  }
}
