/*
 * Builds fully wired BadgeAggregatedService instances for the dependency graph from one provider
 * per dependency. get() and provideInstance construct the service with its no-argument
 * constructor. They then pass provider results into the base service's fields, its setter variants
 * and finally the service's own fields, in a fixed order. Because construction comes first, the
 * constructor can use none of the injected values, and the service is ready only once
 * provideInstance returns.
 */
package com.brasalio.sellanor.vf.side_menu.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.LinkedList;

import javax.inject.Provider;

public final class BadgeAggregatedService_Factory implements Factory<BadgeAggregatedService> {
  /**
   * The factory stores providers, not their values, so each get() asks them afresh and yields a
   * new service instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<LinkedList<SIMServiceModel>>> siMsDataServiceObservableProvider;

  private final Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

  private final Provider<McyPontisService> mcyPontisServiceProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public BadgeAggregatedService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<LinkedList<SIMServiceModel>>> siMsDataServiceObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<McyPontisService> mcyPontisServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.siMsDataServiceObservableProvider = siMsDataServiceObservableProvider;
    this.vfTargetCampaignObservableProvider = vfTargetCampaignObservableProvider;
    this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
    this.mcyPontisServiceProvider = mcyPontisServiceProvider;
  }

  @Override
  public BadgeAggregatedService get() {
    // Delegates to the static builder so code without a factory object can wire a service the same
    // way.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        siMsDataServiceObservableProvider,
        vfTargetCampaignObservableProvider,
        mvfNilSubscriberDetailsModelObservableProvider,
        mcyPontisServiceProvider);
  }

  public static BadgeAggregatedService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<LinkedList<SIMServiceModel>>> siMsDataServiceObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<McyPontisService> mcyPontisServiceProvider) {
    // Constructed before any injection, so the constructor only binds the shared badge model and
    // zeroes the counter; the injected observables are still null at this point.
    BadgeAggregatedService instance = new BadgeAggregatedService();
    // Base fields are injected first, then several of the same dependencies again through the base
    // setter methods.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each get() here is a separate call, so an unscoped provider can hand the setter a different
    // object than the one given to the matching field above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Service-specific fields come last: the three observables the sub-requests subscribe to, and
    // the Pontis service used on the prepaid path.
    BadgeAggregatedService_MembersInjector.injectSiMsDataServiceObservable(instance, siMsDataServiceObservableProvider.get());
    BadgeAggregatedService_MembersInjector.injectVfTargetCampaignObservable(instance, vfTargetCampaignObservableProvider.get());
    BadgeAggregatedService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
    BadgeAggregatedService_MembersInjector.injectMcyPontisService(instance, mcyPontisServiceProvider.get());
    // Returned with every field set, which startService needs because it subscribes to these
    // observables and to the Pontis service.
    return instance;
  }

  /**
   * Static entry that wraps the given providers in a new factory; nothing is resolved until get()
   * is called.
   */
  public static BadgeAggregatedService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<LinkedList<SIMServiceModel>>> siMsDataServiceObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<McyPontisService> mcyPontisServiceProvider) {
    return new BadgeAggregatedService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        siMsDataServiceObservableProvider,
        vfTargetCampaignObservableProvider,
        mvfNilSubscriberDetailsModelObservableProvider,
        mcyPontisServiceProvider);
  }

  /**
   * Performs no injection, so the observables and the Pontis service that startService subscribes
   * to stay unset until they are injected separately, for example through the members injector.
   */
  public static BadgeAggregatedService newBadgeAggregatedService() {
    return new BadgeAggregatedService();
  }
}
