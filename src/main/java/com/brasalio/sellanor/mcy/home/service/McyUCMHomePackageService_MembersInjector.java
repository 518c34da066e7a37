/*
 * Fills an already constructed McyUCMHomePackageService with its dependencies. create() wraps ten
 * providers in an injector, and injectMembers() pulls one value from each, four of them twice. It
 * applies the base-service injections before the four service-specific ones. The static inject
 * methods are also called directly by McyUCMHomePackageService_Factory.provideInstance, so both
 * ways of building the service share this per-field assignment.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyUCMHomePackageService_MembersInjector implements MembersInjector<McyUCMHomePackageService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  private final Provider<McyTariffExtrasService> mcyUcmBookedTariffExtraServiceProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Keeps the providers unevaluated; their values are fetched only inside injectMembers, once per
   * injection call.
   */
  public McyUCMHomePackageService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface; its parameters follow the same
   * order as the factory's create.
   */
  public static MembersInjector<McyUCMHomePackageService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyTariffExtrasService> mcyUcmBookedTariffExtraServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new McyUCMHomePackageService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mcyUnbilledUsageServiceProvider, mcyTariffPlansServiceProvider, mcyUcmBookedTariffExtraServiceProvider, masterConfigModelObservableProvider);
  }

  /**
   * Each run fetches values from the providers again and reassigns the four service fields.
   * Calling it twice on one instance therefore replaces the earlier dependencies with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(McyUCMHomePackageService instance) {
    // The order matches provideInstance in the factory: direct base fields, then the base setters,
    // then this class's fields. Changing one list without the other lets the two ways of building
    // the service end in different states.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The same four providers used above are read again here for the setter injections, each
    // through its own get() call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // A null instance throws NullPointerException by this point at the latest, when the first
    // package field is assigned.
    injectMcyUnbilledUsageService(instance, mcyUnbilledUsageServiceProvider.get());
    injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    injectMcyUcmBookedTariffExtraService(instance, mcyUcmBookedTariffExtraServiceProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  /**
   * Writes the field directly, so mcyUnbilledUsageService must stay visible within this package;
   * making it private would break both this injector and the factory.
   */
  public static void injectMcyUnbilledUsageService(McyUCMHomePackageService instance,
      McyUnbilledUsageService mcyUnbilledUsageService) {
    instance.mcyUnbilledUsageService = mcyUnbilledUsageService;
  }

  public static void injectMcyTariffPlansService(McyUCMHomePackageService instance,
      McyTariffPlansService mcyTariffPlansService) {
    instance.mcyTariffPlansService = mcyTariffPlansService;
  }

  /**
   * Stores a McyTariffExtrasService under the booked-extra name, so the field's declared type must
   * accept a McyTariffExtrasService.
   */
  public static void injectMcyUcmBookedTariffExtraService(McyUCMHomePackageService instance,
      McyTariffExtrasService mcyUcmBookedTariffExtraService) {
    instance.mcyUcmBookedTariffExtraService = mcyUcmBookedTariffExtraService;
  }

  /**
   * Assigns only the stream object and does not subscribe, so no config is read at injection time.
   */
  public static void injectMasterConfigModelObservable(McyUCMHomePackageService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
