/*
 * Builds fully wired VfSuperHeroService objects for Dagger by implementing its Factory interface.
 * The constructor or create stores eleven providers, and each get call passes them to
 * provideInstance. That method constructs a new service and fills its dependencies in three
 * stages: the BaseService members, then the VfTargetService members, then the two
 * VfSuperHeroService observables. Providers are held rather than values, so every dependency is
 * looked up again on every get. newVfSuperHeroService skips all of this and returns a service with
 * nothing injected.
 */
package com.brasalio.sellanor.vf.superhero.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfSuperHeroService_Factory implements Factory<VfSuperHeroService> {
  /**
   * Each provider field is read only through get inside provideInstance, and the factory keeps
   * nothing that the providers return.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * This provider and the next two serve the VfTargetService stage of provideInstance, while the
   * last two serve the VfSuperHeroService stage.
   */
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  private final Provider<Observable<VfCheckBEWPermissionsServiceModel>> vfCheckBEWPermissionsServiceModelObservableProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory requests no
   * dependency.
   */
  public VfSuperHeroService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<Observable<VfCheckBEWPermissionsServiceModel>> vfCheckBEWPermissionsServiceModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
    this.campaignMapperProvider = campaignMapperProvider;
    this.managerProvider = managerProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
    this.vfCheckBEWPermissionsServiceModelObservableProvider = vfCheckBEWPermissionsServiceModelObservableProvider;
  }

  @Override
  public VfSuperHeroService get() {
    // Delegates to the static provideInstance so the same wiring can be reached without a factory
    // object, and every call yields a distinct VfSuperHeroService.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, vfMasterConfigModelObservableProvider, vfCheckBEWPermissionsServiceModelObservableProvider);
  }

  public static VfSuperHeroService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<Observable<VfCheckBEWPermissionsServiceModel>> vfCheckBEWPermissionsServiceModelObservableProvider) {
    // The service is created with its no-argument constructor, so anything that constructor runs
    // happens before any dependency below is set.
    VfSuperHeroService instance = new VfSuperHeroService();
    // Stage one fills the BaseService members. The instance is accepted by
    // BaseService_MembersInjector, so its parameter types must be assignable from
    // VfSuperHeroService.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The context, cache manager, request manager and shared preferences manager providers are
    // each called a second time for these Set variants, so each is requested twice per instance.
    // Whether both calls return the same object depends on how that provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Stage two fills the VfTargetService members, and it runs only after every BaseService member
    // above is in place.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    // Stage three sets the service's own two observables last, through plain field writes in
    // VfSuperHeroService_MembersInjector.
    VfSuperHeroService_MembersInjector.injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
    VfSuperHeroService_MembersInjector.injectVfCheckBEWPermissionsServiceModelObservable(instance, vfCheckBEWPermissionsServiceModelObservableProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that stores the providers and returns a new factory
   * without calling any of them.
   */
  public static VfSuperHeroService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<Observable<VfCheckBEWPermissionsServiceModel>> vfCheckBEWPermissionsServiceModelObservableProvider) {
    return new VfSuperHeroService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, vfMasterConfigModelObservableProvider, vfCheckBEWPermissionsServiceModelObservableProvider);
  }

  /**
   * Returns a service with none of the injection calls above applied, for callers that fill its
   * members later, for example through VfSuperHeroService_MembersInjector.injectMembers.
   */
  public static VfSuperHeroService newVfSuperHeroService() {
    return new VfSuperHeroService();
  }
}
