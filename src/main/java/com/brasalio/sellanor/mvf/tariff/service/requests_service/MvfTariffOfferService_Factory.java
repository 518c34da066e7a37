/*
 * Builds fully wired MvfTariffOfferService instances from nine providers: six for BaseService
 * state and three for VfTargetService state, namely a Boolean observable, the campaign mapper and
 * the GigaliveAndAngeboteManager. create and the constructor only store the providers; get
 * delegates to provideInstance, which makes a new service on every call and injects the base
 * members first and the target-service members after. handleSuccess in the service calls
 * campaignMapper, so a service built by newMvfTariffOfferService has not received the mapper it
 * reads until it is injected.
 */
package com.brasalio.sellanor.mvf.tariff.service.requests_service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfTariffOfferService_Factory implements Factory<MvfTariffOfferService> {
  /**
   * Providers are stored only; none is called before get or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies a Boolean Observable that is handed to VfTargetService_MembersInjector; nothing in
   * this file subscribes to it.
   */
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  public MvfTariffOfferService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
    this.campaignMapperProvider = campaignMapperProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MvfTariffOfferService get() {
    // No caching: each call builds a separate MvfTariffOfferService with its own loadingStarted
    // flag, so each fresh instance loads the offer again on its first startService.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfTargetCookieServiceObservableProvider,
        campaignMapperProvider,
        managerProvider);
  }

  public static MvfTariffOfferService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    // Empty constructor: loadingStarted starts false and targetCampaign null, and all
    // collaborators arrive through the calls below.
    MvfTariffOfferService instance = new MvfTariffOfferService();
    // The BaseService wiring matches MvfTariffNewService_Factory call for call, including the
    // second query of the context, cache, request manager and shared preferences providers by the
    // set-style injections.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // Target-service members are injected last, after every BaseService member; each of these
    // three providers is asked once.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(
        instance, vfTargetCookieServiceObservableProvider.get());
    // Supplies the campaignMapper on which handleSuccess calls determineCampaignType for every
    // non-null campaign.
    VfTargetService_MembersInjector.injectCampaignMapper(
        instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    return instance;
  }

  /**
   * Wraps the nine providers in a new factory without querying any of them.
   */
  public static MvfTariffOfferService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    return new MvfTariffOfferService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfTargetCookieServiceObservableProvider,
        campaignMapperProvider,
        managerProvider);
  }

  /**
   * Skips every injection call; MvfTariffOfferService_MembersInjector can apply the same thirteen
   * calls to the result later.
   */
  public static MvfTariffOfferService newMvfTariffOfferService() {
    return new MvfTariffOfferService();
  }
}
