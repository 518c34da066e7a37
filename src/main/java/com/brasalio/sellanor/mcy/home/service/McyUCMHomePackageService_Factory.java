/*
 * Builds fully wired McyUCMHomePackageService objects for Dagger. The constructor stores ten
 * providers, and get() hands them to the static provideInstance. That method constructs a bare
 * service, fills it through the base-service injector and then through
 * McyUCMHomePackageService_MembersInjector. The static create() returns a new factory, while
 * newMcyUCMHomePackageService() returns a service with none of its members set. Four providers
 * feed both a field injection and a setter injection, so their get() is called twice per build,
 * and no state outlives a build apart from the stored providers.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyUCMHomePackageService_Factory implements Factory<McyUCMHomePackageService> {
  /**
   * The context, cache manager, request manager and shared preferences providers are each read
   * twice in provideInstance, once for the field and once for the matching setter injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  /**
   * The field name differs from its type: it holds a McyTariffExtrasService and is passed on
   * through injectMcyUcmBookedTariffExtraService.
   */
  private final Provider<McyTariffExtrasService> mcyUcmBookedTariffExtraServiceProvider;

  /**
   * Provides the master-config stream itself rather than a model value; nothing here subscribes to
   * it, so the service receives the Observable and decides when to read from it.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Only stores the providers; no provider is called until get() runs, so building the factory
   * creates none of the dependencies.
   */
  public McyUCMHomePackageService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyTariffExtrasService> mcyUcmBookedTariffExtraServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mcyUnbilledUsageServiceProvider = mcyUnbilledUsageServiceProvider;
    this.mcyTariffPlansServiceProvider = mcyTariffPlansServiceProvider;
    this.mcyUcmBookedTariffExtraServiceProvider = mcyUcmBookedTariffExtraServiceProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public McyUCMHomePackageService get() {
    // Each call delegates to provideInstance, so every get() returns a new service; this factory
    // keeps no instance between calls.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        mcyUnbilledUsageServiceProvider,
        mcyTariffPlansServiceProvider,
        mcyUcmBookedTariffExtraServiceProvider,
        masterConfigModelObservableProvider);
  }

  public static McyUCMHomePackageService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyTariffExtrasService> mcyUcmBookedTariffExtraServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // Built with the no-argument constructor, so every dependency arrives afterwards, and until
    // this method returns the object is only partly set up.
    McyUCMHomePackageService instance = new McyUCMHomePackageService();
    // Base-class members come first, in the same order as
    // McyUCMHomePackageService_MembersInjector.injectMembers, so a service built here and one
    // injected there end in the same state.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // This is a second round for the same four providers, through setter-style injectors. Each
    // get() here is a separate call, so whether the setter and the field receive the same object
    // depends on how that provider is bound.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass members are set last, after the base members. The injector writes them straight
    // into package-visible fields with no null check, so a null from a provider is stored as is.
    McyUCMHomePackageService_MembersInjector.injectMcyUnbilledUsageService(instance, mcyUnbilledUsageServiceProvider.get());
    McyUCMHomePackageService_MembersInjector.injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    McyUCMHomePackageService_MembersInjector.injectMcyUcmBookedTariffExtraService(instance, mcyUcmBookedTariffExtraServiceProvider.get());
    McyUCMHomePackageService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point for obtaining the factory. Arguments follow the constructor's order, and
   * every parameter has a distinct Provider type, so swapping two arguments fails to compile.
   */
  public static McyUCMHomePackageService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyTariffExtrasService> mcyUcmBookedTariffExtraServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new McyUCMHomePackageService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mcyUnbilledUsageServiceProvider, mcyTariffPlansServiceProvider, mcyUcmBookedTariffExtraServiceProvider, masterConfigModelObservableProvider);
  }

  /**
   * Returns a service with none of the ten dependencies set.
   * McyUCMHomePackageService_MembersInjector.injectMembers must be run on it before use, or its
   * injected fields keep whatever the constructor left in them.
   */
  public static McyUCMHomePackageService newMcyUCMHomePackageService() {
    return new McyUCMHomePackageService();
  }
}
