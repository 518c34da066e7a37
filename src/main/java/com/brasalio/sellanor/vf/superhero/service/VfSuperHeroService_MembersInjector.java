/*
 * Fills the dependencies of an already constructed VfSuperHeroService for Dagger by implementing
 * its MembersInjector interface. It holds the same eleven providers as VfSuperHeroService_Factory.
 * Its injectMembers method makes the same calls in the same order as the factory's
 * provideInstance: BaseService members, then VfTargetService members, then this type's own two
 * observables. As a result, a service built by the factory and one passed to injectMembers receive
 * the same members. The two static inject methods write the service's own fields, and the factory
 * calls them directly as well.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfSuperHeroService_MembersInjector implements MembersInjector<VfSuperHeroService> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider afresh.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  /**
   * The last two providers supply the values that the static inject methods at the end of this
   * class write.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  private final Provider<Observable<VfCheckBEWPermissionsServiceModel>> vfCheckBEWPermissionsServiceModelObservableProvider;

  /**
   * Only stores the providers, and nothing is requested from them until injectMembers runs.
   */
  public VfSuperHeroService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, and it is the same object the
   * public constructor would make.
   */
  public static MembersInjector<VfSuperHeroService> create(Provider<Context> contextProvider,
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
    return new VfSuperHeroService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, vfMasterConfigModelObservableProvider, vfCheckBEWPermissionsServiceModelObservableProvider);
  }

  @Override
  public void injectMembers(VfSuperHeroService instance) {
    // Order runs BaseService members first, then VfTargetService members, then this class's own,
    // matching provideInstance in the factory call for call.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // As in the factory, the shared preferences manager, request manager, context and cache
    // manager providers are each called a second time for these Set variants. A provider may
    // therefore hand back a different object than on its first call, depending on its scope.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Starts the VfTargetService stage once every BaseService member has been filled.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    // Own members go last, through the same static methods the factory calls directly.
    injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
    injectVfCheckBEWPermissionsServiceModelObservable(instance, vfCheckBEWPermissionsServiceModelObservableProvider.get());
  }

  /**
   * Writes the field directly from another class, so
   * VfSuperHeroService.vfMasterConfigModelObservable cannot be private. No null check is made, so
   * a null from the provider is stored as is.
   */
  public static void injectVfMasterConfigModelObservable(VfSuperHeroService instance,
      Observable<VfMasterConfigModel> vfMasterConfigModelObservable) {
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservable;
  }

  /**
   * Same direct field write for the permissions observable. Calling it again replaces the earlier
   * observable rather than combining the two.
   */
  public static void injectVfCheckBEWPermissionsServiceModelObservable(VfSuperHeroService instance,
      Observable<VfCheckBEWPermissionsServiceModel> vfCheckBEWPermissionsServiceModelObservable) {
    instance.vfCheckBEWPermissionsServiceModelObservable = vfCheckBEWPermissionsServiceModelObservable;
  }
}
