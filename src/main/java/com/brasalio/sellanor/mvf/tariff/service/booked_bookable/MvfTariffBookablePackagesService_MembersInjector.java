/*
 * Injects a MvfTariffBookablePackagesService through Dagger's MembersInjector contract, using one
 * Provider per dependency. The constructor and the static create factory only store the nine
 * providers, so nothing is resolved until injectMembers runs. injectMembers then calls get() on
 * each provider and hands the result to a static injector. The base-service fields go through
 * BaseService_MembersInjector, the master-config observable through
 * MvfTariffPackagesService_MembersInjector, and the tariff and target-campaign observables through
 * this class's own two static methods.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfTariffBookablePackagesService_MembersInjector implements MembersInjector<MvfTariffBookablePackagesService> {
  /**
   * Each provider is kept unresolved here, and get() is only called inside injectMembers, once per
   * injection point that uses it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * These three providers supply reactive streams rather than plain objects, so the service
   * receives Observables it can subscribe to later.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfTariffModel>> tariffModelObservableProvider;

  private final Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider;

  /**
   * Only stores references and calls no get(), so building the injector never triggers creation of
   * any dependency.
   */
  public MvfTariffBookablePackagesService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> tariffModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.tariffModelObservableProvider = tariffModelObservableProvider;
    this.vfTargetCampaignObservableProvider = vfTargetCampaignObservableProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Callers must keep that order,
   * because several parameters would accept a swapped Provider of the same generic shape.
   */
  public static MembersInjector<MvfTariffBookablePackagesService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> tariffModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
    return new MvfTariffBookablePackagesService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        masterConfigModelObservableProvider,
        tariffModelObservableProvider,
        vfTargetCampaignObservableProvider);
  }

  /**
   * Base-service fields are written first, then the inherited master-config observable, then this
   * class's own two observables.
   */
  @Override
  public void injectMembers(MvfTariffBookablePackagesService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The shared-preferences, request-manager, context and cache-manager providers are each asked
    // a second time here. Whether both injection points receive the same object depends on how
    // each provider is bound.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // This field is set through MvfTariffPackagesService_MembersInjector's static method, so the
    // instance must be accepted by that method's parameter type.
    MvfTariffPackagesService_MembersInjector.injectMasterConfigModelObservable(
        instance, masterConfigModelObservableProvider.get());
    injectTariffModelObservable(instance, tariffModelObservableProvider.get());
    injectVfTargetCampaignObservable(instance, vfTargetCampaignObservableProvider.get());
  }

  /**
   * Writes the field directly without checks. A null instance throws NullPointerException, and a
   * null observable is stored as is.
   */
  public static void injectTariffModelObservable(
      MvfTariffBookablePackagesService instance,
      Observable<MvfTariffModel> tariffModelObservable) {
    instance.tariffModelObservable = tariffModelObservable;
  }

  /**
   * Same direct field write as above, for the target-campaign stream.
   */
  public static void injectVfTargetCampaignObservable(
      MvfTariffBookablePackagesService instance,
      Observable<VfTargetCampaign> vfTargetCampaignObservable) {
    instance.vfTargetCampaignObservable = vfTargetCampaignObservable;
  }
}
