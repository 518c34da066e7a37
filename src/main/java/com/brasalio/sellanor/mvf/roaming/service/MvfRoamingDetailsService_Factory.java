/*
 * Creates MvfRoamingDetailsService instances for Dagger: get() calls the no-argument constructor,
 * then fills every dependency from nine stored providers. Base class dependencies are set first
 * through BaseService_MembersInjector, then the three roaming observables through
 * MvfRoamingDetailsService_MembersInjector. Each get() returns a new instance and calls every
 * provider again, so whether dependencies are shared depends only on how the providers are scoped.
 * create wraps the providers without resolving them, and newMvfRoamingDetailsService returns an
 * instance with nothing injected.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingDetailsService_Factory implements Factory<MvfRoamingDetailsService> {
  /**
   * Providers are held unresolved, and nothing is fetched until get() or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Supplies the offer stream that the service subscribes to after the master config emits.
   */
  private final Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider;

  private final Provider<Observable<MvfRoamingConfigServiceModel>>
      roamingConfigServiceModelObservableProvider;

  public MvfRoamingDetailsService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>>
          roamingConfigServiceModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.offerModelObservableProvider = offerModelObservableProvider;
    this.roamingConfigServiceModelObservableProvider = roamingConfigServiceModelObservableProvider;
  }

  /**
   * Delegates to the static builder, so the same construction path serves both this factory and
   * direct callers of provideInstance.
   */
  @Override
  public MvfRoamingDetailsService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        masterConfigModelObservableProvider,
        offerModelObservableProvider,
        roamingConfigServiceModelObservableProvider);
  }

  /**
   * Usable without a factory object. startService subscribes to the injected observables, so this
   * method must finish before the instance is started.
   */
  public static MvfRoamingDetailsService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>>
          roamingConfigServiceModelObservableProvider) {
    MvfRoamingDetailsService instance = new MvfRoamingDetailsService();
    // Inherited fields are filled before the subclass's own observables.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The Set-named injections pass four dependencies again, each from a separate get() call, so
    // an unscoped provider may supply a second object here.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // These three observables feed the master config, offer and roaming config stages of the
    // service's lookup chain.
    MvfRoamingDetailsService_MembersInjector.injectMasterConfigModelObservable(
        instance, masterConfigModelObservableProvider.get());
    MvfRoamingDetailsService_MembersInjector.injectOfferModelObservable(
        instance, offerModelObservableProvider.get());
    MvfRoamingDetailsService_MembersInjector.injectRoamingConfigServiceModelObservable(
        instance, roamingConfigServiceModelObservableProvider.get());
    // The returned instance is fully injected but not started; nothing subscribes until
    // startService receives a String payload.
    return instance;
  }

  /**
   * Only stores the providers; no instance is built until get() is called.
   */
  public static MvfRoamingDetailsService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>>
          roamingConfigServiceModelObservableProvider) {
    return new MvfRoamingDetailsService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        masterConfigModelObservableProvider,
        offerModelObservableProvider,
        roamingConfigServiceModelObservableProvider);
  }

  /**
   * Runs only the constructor and sets no context, managers or observables, so all injection is
   * left to the caller before startService is used.
   */
  public static MvfRoamingDetailsService newMvfRoamingDetailsService() {
    return new MvfRoamingDetailsService();
  }
}
