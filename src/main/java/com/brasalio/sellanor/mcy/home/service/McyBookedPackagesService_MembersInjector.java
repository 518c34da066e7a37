/*
 * Fills the dependency members of an existing McyBookedPackagesService. injectMembers first runs
 * the same ten base-service calls used by McyBookedBookableSubscriberService_MembersInjector. It
 * then sets the config Observable and the logged-user model through two public static helpers. The
 * packages factory calls these same helpers, so both construction paths assign those two fields
 * through one place.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyBookedPackagesService_MembersInjector implements MembersInjector<McyBookedPackagesService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Provides the Observable object; injection stores it without subscribing.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<VfLoggedUserModel> vfLoggedUserModelProvider;

  public McyBookedPackagesService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<VfLoggedUserModel> vfLoggedUserModelProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.vfLoggedUserModelProvider = vfLoggedUserModelProvider;
  }

  /**
   * Returns the MembersInjector interface type; the providers are not queried until injectMembers.
   */
  public static MembersInjector<McyBookedPackagesService> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<VfLoggedUserModel> vfLoggedUserModelProvider) {
    return new McyBookedPackagesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, vfLoggedUserModelProvider);
  }

  /**
   * Every call re-queries all eight providers, so a repeated injection replaces each member with
   * the value returned that time.
   */
  @Override
  public void injectMembers(McyBookedPackagesService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The subclass members come after all base members, matching the order in the factory's
    // provideInstance.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectVfLoggedUserModel(instance, vfLoggedUserModelProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null Observable is stored as it is.
   */
  public static void injectMasterConfigModelObservable(McyBookedPackagesService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  /**
   * Overwrites any earlier value, so the last call on an instance decides which model it holds.
   */
  public static void injectVfLoggedUserModel(McyBookedPackagesService instance,
      VfLoggedUserModel vfLoggedUserModel) {
    instance.vfLoggedUserModel = vfLoggedUserModel;
  }
}
