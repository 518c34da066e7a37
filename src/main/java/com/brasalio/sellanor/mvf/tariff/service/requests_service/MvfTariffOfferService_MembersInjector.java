/*
 * Wires an existing MvfTariffOfferService with the same thirteen injection calls that
 * MvfTariffOfferService_Factory.provideInstance makes. create stores nine providers; each
 * injectMembers call queries them afresh, passing the results first to BaseService_MembersInjector
 * and then to VfTargetService_MembersInjector. The injector keeps no state besides the providers,
 * so one instance can wire any number of services.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfTariffOfferService_MembersInjector implements MembersInjector<MvfTariffOfferService> {
  /**
   * Each provider is read only inside injectMembers, once per call, except the four that the
   * set-style injections ask again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Observable of Boolean passed through to VfTargetService_MembersInjector unchanged; this class
   * never subscribes to it.
   */
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  public MvfTariffOfferService_MembersInjector(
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

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MvfTariffOfferService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    return new MvfTariffOfferService_MembersInjector(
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

  @Override
  public void injectMembers(MvfTariffOfferService instance) {
    // Base members come first: six plain injections, then set-style calls that query the shared
    // preferences, request manager, context and cache providers a second time, so an unscoped
    // provider may give a setter a different object from the one the field received.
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
    // Target-service members come after all base members, matching the factory's order; changing
    // one list without the other lets factory-built and injected services end up wired
    // differently.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(
        instance, vfTargetCookieServiceObservableProvider.get());
    // Provides the mapper that handleSuccess relies on for every non-null campaign.
    VfTargetService_MembersInjector.injectCampaignMapper(
        instance, campaignMapperProvider.get());
    // Last call; after it the service has received every collaborator that the factory path gives
    // it.
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
  }
}
