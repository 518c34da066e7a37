/*
 * Builds McyBookedPackagesService objects from eight providers: the six base-service dependencies,
 * plus an Observable of VfMasterConfigModel and a VfLoggedUserModel. get() passes the providers to
 * provideInstance. That method constructs the object, runs the base injections through
 * BaseService_MembersInjector, and then sets the two service-specific members through
 * McyBookedPackagesService_MembersInjector. Base members always go in before the subclass ones.
 * create builds the factory, and newMcyBookedPackagesService returns an object with nothing
 * injected by that call.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyBookedPackagesService_Factory implements Factory<McyBookedPackagesService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the Observable itself, not a config value; nothing in this class subscribes to it.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Asked once per built service, and the object returned then is the one stored on it.
   */
  private final Provider<VfLoggedUserModel> vfLoggedUserModelProvider;

  public McyBookedPackagesService_Factory(Provider<Context> contextProvider,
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
   * Delegates with all eight providers, so each call produces a separate, freshly injected
   * service.
   */
  @Override
  public McyBookedPackagesService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, vfLoggedUserModelProvider);
  }

  public static McyBookedPackagesService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<VfLoggedUserModel> vfLoggedUserModelProvider) {
    // The object is created before any dependency is available to it, so its constructor cannot
    // use the injected members.
    McyBookedPackagesService instance = new McyBookedPackagesService();
    // The base-service sequence matches McyBookedBookableSubscriberService_Factory exactly, with
    // the same six dependencies in the same order.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four providers are asked again for this second group, and each call receives the result of
    // that second get().
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass members are set last through the packages injector's static helpers, which is the
    // same assignment path injectMembers uses.
    McyBookedPackagesService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    McyBookedPackagesService_MembersInjector.injectVfLoggedUserModel(instance, vfLoggedUserModelProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no value is requested until get().
   */
  public static McyBookedPackagesService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<VfLoggedUserModel> vfLoggedUserModelProvider) {
    return new McyBookedPackagesService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, vfLoggedUserModelProvider);
  }

  /**
   * Returns an object whose injected members, including the config Observable and logged-user
   * model, are left as the constructor sets them.
   */
  public static McyBookedPackagesService newMcyBookedPackagesService() {
    return new McyBookedPackagesService();
  }
}
