/*
 * Builds fully wired VfLoggedUserService objects from eleven providers held by the factory. create
 * or the constructor only stores the providers. Each get() call passes them to provideInstance,
 * which constructs a new service and fills the members it inherits from the base service through
 * BaseService_MembersInjector. It then fills the five service-specific members through
 * VfLoggedUserService_MembersInjector and returns the service. newVfLoggedUserService skips the
 * injection and returns a bare instance.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, this class is itself a Provider of VfLoggedUserService, so other
 * factories can take it wherever such a provider is expected.
 */
public final class VfLoggedUserService_Factory implements Factory<VfLoggedUserService> {
  /**
   * These six providers feed the members declared on the base service. The remaining five feed
   * members declared on VfLoggedUserService itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfIndexService> mvfIndexServiceProvider;

  /**
   * The provider yields an Observable rather than a config model, so obtaining it here does not
   * load or emit any configuration.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  private final Provider<VfIdentifyUserService> vfIdentifyUserServiceProvider;

  private final Provider<AccountLevelUserDataService>
  accountLevelUserDataServiceProvider;

  /**
   * No provider is called here. Every dependency is resolved lazily, once per get(), so building
   * the factory has no side effects.
   */
  public VfLoggedUserService_Factory(Provider<Context> contextProvider,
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
   * Each call builds a new instance and nothing is cached here, so any sharing between calls
   * depends only on how the supplied providers are scoped.
   */
  @Override
  public VfLoggedUserService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexServiceProvider, masterConfigModelObservableProvider, mcyTariffPlansServiceProvider, vfIdentifyUserServiceProvider, accountLevelUserDataServiceProvider);
  }

  /**
   * Static so that it can build a service from any set of providers without a factory object. It
   * sets exactly the members that VfLoggedUserService_MembersInjector.injectMembers sets, in the
   * same order.
   */
  public static VfLoggedUserService provideInstance(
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
    // The no-argument constructor runs before any dependency is set, so the constructor cannot
    // rely on injected members.
    VfLoggedUserService instance = new VfLoggedUserService();
    // Inherited members are filled before the subclass's own members.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences, request manager, context and cache manager are each fetched a second
    // time for these Set-named injectors. Each get() is a separate call, so an unscoped provider
    // can hand out two different objects for the same dependency. Tracking and secure preferences
    // are fetched only once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // These five calls write fields of VfLoggedUserService directly via the static helpers of its
    // members injector.
    VfLoggedUserService_MembersInjector.injectMvfIndexService(instance, mvfIndexServiceProvider.get());
    // The Observable reference is stored as is. Nothing subscribes to it during construction.
    VfLoggedUserService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    VfLoggedUserService_MembersInjector.injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    VfLoggedUserService_MembersInjector.injectVfIdentifyUserService(instance, vfIdentifyUserServiceProvider.get());
    VfLoggedUserService_MembersInjector.injectAccountLevelUserDataService(instance, accountLevelUserDataServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that is equivalent to the constructor. It resolves nothing.
   */
  public static VfLoggedUserService_Factory create(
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
    return new VfLoggedUserService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexServiceProvider, masterConfigModelObservableProvider, mcyTariffPlansServiceProvider, vfIdentifyUserServiceProvider, accountLevelUserDataServiceProvider);
  }

  /**
   * Returns an instance with none of the eleven dependencies set. Passing it to
   * VfLoggedUserService_MembersInjector.injectMembers sets the same members that provideInstance
   * would.
   */
  public static VfLoggedUserService newVfLoggedUserService() {
    return new VfLoggedUserService();
  }
}
