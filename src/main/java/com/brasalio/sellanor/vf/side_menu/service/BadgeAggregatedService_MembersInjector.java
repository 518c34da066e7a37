/*
 * Fills the injected fields of a BadgeAggregatedService that already exists, using stored
 * providers. injectMembers follows the same sequence as the factory: base fields, base setter
 * variants, then this service's three observables and its Pontis service. The static inject
 * methods assign the service's package-visible fields directly. They work only from this package
 * and can also be called one at a time to set a single dependency.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.LinkedList;

import javax.inject.Provider;

public final class BadgeAggregatedService_MembersInjector implements MembersInjector<BadgeAggregatedService> {
  /**
   * Same ten providers as the factory; each is queried at injection time, not when the injector is
   * built.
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

  public BadgeAggregatedService_MembersInjector(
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

  /**
   * Static builder that returns the injector typed as the interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<BadgeAggregatedService> create(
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
    return new BadgeAggregatedService_MembersInjector(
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

  @Override
  public void injectMembers(BadgeAggregatedService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, request manager, shared preferences manager and cache manager are each fetched a
    // second time for the setter variants; tracking manager and secure preferences go through one
    // method only.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Observables are only assigned here; subscription happens when startService runs.
    injectSiMsDataServiceObservable(instance, siMsDataServiceObservableProvider.get());
    injectVfTargetCampaignObservable(instance, vfTargetCampaignObservableProvider.get());
    injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
    injectMcyPontisService(instance, mcyPontisServiceProvider.get());
  }

  public static void injectSiMsDataServiceObservable(BadgeAggregatedService instance,
      Observable<LinkedList<SIMServiceModel>> siMsDataServiceObservable) {
    // Plain field write; the value is used only when startService takes the non-prepaid path.
    instance.siMsDataServiceObservable = siMsDataServiceObservable;
  }

  public static void injectVfTargetCampaignObservable(BadgeAggregatedService instance,
      Observable<VfTargetCampaign> vfTargetCampaignObservable) {
    // Read only on the non-prepaid path, and only when the offer eligibility check passes.
    instance.vfTargetCampaignObservable = vfTargetCampaignObservable;
  }

  public static void injectMvfNilSubscriberDetailsModelObservable(BadgeAggregatedService instance,
      Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable) {
    // Read only when the logged user is postpaid.
    instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservable;
  }

  public static void injectMcyPontisService(BadgeAggregatedService instance,
      McyPontisService mcyPontisService) {
    // Read only on the prepaid path, where it is added as a child and subscribed once per
    // startService call.
    instance.mcyPontisService = mcyPontisService;
  }
}
