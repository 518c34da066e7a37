/*
 * Dagger factory that builds MvfTariffBookablePackagesService by calling its no-argument
 * constructor and then injecting members from nine providers. These supply the base service's
 * dependencies, the master config observable declared on the parent package service, and the
 * tariff model and target campaign observables declared on the service itself. Because injection
 * happens after construction, the constructor cannot rely on any of these fields. get() delegates
 * to the static provideInstance, and create() is the static way to build the factory from its
 * providers.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfTariffBookablePackagesService_Factory implements Factory<MvfTariffBookablePackagesService> {
  /**
   * One provider per dependency, kept unresolved so that each get() on the factory resolves its
   * values again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfTariffModel>> tariffModelObservableProvider;

  private final Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public MvfTariffBookablePackagesService_Factory(Provider<Context> contextProvider,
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
   * Each call builds and injects a new service instance, and the factory keeps no reference to it.
   */
  @Override
  public MvfTariffBookablePackagesService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, tariffModelObservableProvider, vfTargetCampaignObservableProvider);
  }

  public static MvfTariffBookablePackagesService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> tariffModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
    // Injection order is the base-service fields, then the base-service setters, then the parent's
    // master config observable, then this class's two observables.
    MvfTariffBookablePackagesService instance = new MvfTariffBookablePackagesService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences are each requested twice,
    // once for a field and once for a setter. An unscoped binding may therefore supply two
    // different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The master config observable goes through the parent's injector, while the two observables
    // below go through this class's own injector.
    MvfTariffPackagesService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    MvfTariffBookablePackagesService_MembersInjector.injectTariffModelObservable(instance, tariffModelObservableProvider.get());
    MvfTariffBookablePackagesService_MembersInjector.injectVfTargetCampaignObservable(instance, vfTargetCampaignObservableProvider.get());
    return instance;
  }

  /**
   * Returns a factory holding all nine providers, without resolving any of them.
   */
  public static MvfTariffBookablePackagesService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> tariffModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
    return new MvfTariffBookablePackagesService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, tariffModelObservableProvider, vfTargetCampaignObservableProvider);
  }

  /**
   * Builds a bare instance with nothing injected, leaving every injected member to the caller.
   */
  public static MvfTariffBookablePackagesService newMvfTariffBookablePackagesService() {
    return new MvfTariffBookablePackagesService();
  }
}
