/*
 * Fills the dependency members of a VfLoggedUserService that already exists, for instances created
 * outside VfLoggedUserService_Factory. The constructor or create stores eleven providers. Each
 * injectMembers call pulls a value from every provider, hands the inherited members to
 * BaseService_MembersInjector, and sets the five service-specific fields through the static inject
 * methods below. VfLoggedUserService_Factory.provideInstance calls the same static methods, so
 * both paths set the same fields in the same order.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Typed as MembersInjector of VfLoggedUserService, so it can be applied to any instance of that
 * type, including one from newVfLoggedUserService.
 */
public final class VfLoggedUserService_MembersInjector implements MembersInjector<VfLoggedUserService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * These five providers are the only ones used by this class's own inject methods. The other six
   * go to BaseService_MembersInjector.
   */
  private final Provider<MvfIndexService> mvfIndexServiceProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  private final Provider<VfIdentifyUserService> vfIdentifyUserServiceProvider;

  private final Provider<AccountLevelUserDataService>
  accountLevelUserDataServiceProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers is called.
   */
  public VfLoggedUserService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfIndexService> mvfIndexServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<VfIdentifyUserService> vfIdentifyUserServiceProvider,
      Provider<AccountLevelUserDataService> accountLevelUserDataServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfIndexServiceProvider = mvfIndexServiceProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.mcyTariffPlansServiceProvider = mcyTariffPlansServiceProvider;
    this.vfIdentifyUserServiceProvider = vfIdentifyUserServiceProvider;
    this.accountLevelUserDataServiceProvider = accountLevelUserDataServiceProvider;
  }

  /**
   * Returns the instance as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<VfLoggedUserService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfIndexService> mvfIndexServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<VfIdentifyUserService> vfIdentifyUserServiceProvider,
      Provider<AccountLevelUserDataService> accountLevelUserDataServiceProvider) {
    return new VfLoggedUserService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexServiceProvider, masterConfigModelObservableProvider, mcyTariffPlansServiceProvider, vfIdentifyUserServiceProvider, accountLevelUserDataServiceProvider);
  }

  /**
   * Calling this twice on one instance overwrites every member with values from fresh get() calls.
   * Whether those are the same objects depends on the providers' scopes.
   */
  @Override
  public void injectMembers(VfLoggedUserService instance) {
    // Base-class members are set before the subclass's own, matching the order in
    // VfLoggedUserService_Factory.provideInstance.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four dependencies are fetched again for the Set-named injectors. With unscoped providers,
    // the field and the setter path can receive different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The remaining calls use this class's static helpers, the same ones the factory uses.
    injectMvfIndexService(instance, mvfIndexServiceProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    injectVfIdentifyUserService(instance, vfIdentifyUserServiceProvider.get());
    injectAccountLevelUserDataService(instance, accountLevelUserDataServiceProvider.get());
  }

  /**
   * These helpers assign fields directly, so the fields cannot be private in VfLoggedUserService.
   * Sharing a package is enough for this access.
   */
  public static void injectMvfIndexService(VfLoggedUserService instance,
      MvfIndexService mvfIndexService) {
    // The value is stored without a null check, so a null from a provider is kept as null.
    instance.mvfIndexService = mvfIndexService;
  }

  /**
   * The Observable is kept unsubscribed. Whatever it emits is only consumed once the service
   * subscribes to it.
   */
  public static void injectMasterConfigModelObservable(VfLoggedUserService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  public static void injectMcyTariffPlansService(VfLoggedUserService instance,
      McyTariffPlansService mcyTariffPlansService) {
    instance.mcyTariffPlansService = mcyTariffPlansService;
  }

  public static void injectVfIdentifyUserService(VfLoggedUserService instance,
      VfIdentifyUserService vfIdentifyUserService) {
    instance.vfIdentifyUserService = vfIdentifyUserService;
  }

  /**
   * Last member set by both injectMembers and provideInstance, so when either returns, all eleven
   * dependencies have been assigned.
   */
  public static void injectAccountLevelUserDataService(VfLoggedUserService instance,
      AccountLevelUserDataService accountLevelUserDataService) {
    instance.accountLevelUserDataService = accountLevelUserDataService;
  }
}
