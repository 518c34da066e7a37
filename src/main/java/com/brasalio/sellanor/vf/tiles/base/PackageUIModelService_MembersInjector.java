/*
 * Dagger members injector that fills the fields of a PackageUIModelService that already exists. It
 * keeps the same seven providers as the factory. injectMembers writes the inherited BaseService
 * members, first through field injectors and then through setter injectors, and then this class's
 * own context and config stream. Each step makes its own provider get call. The two static inject
 * methods write the service's non-private fields directly, and the factory uses them too, so both
 * creation paths set those two fields the same way.
 */
package com.brasalio.sellanor.vf.tiles.base;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Unlike the factory, this never constructs a service; it only populates an instance the caller
 * supplies.
 */
public final class PackageUIModelService_MembersInjector implements MembersInjector<PackageUIModelService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public PackageUIModelService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  /**
   * Wraps the providers; no injection happens until injectMembers is called.
   */
  public static MembersInjector<PackageUIModelService> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new PackageUIModelService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfMasterConfigModelObservableProvider);
  }

  /**
   * Runs in the same order as PackageUIModelService_Factory.provideInstance, so an instance
   * injected here ends up in the same state as one the factory builds.
   */
  @Override
  public void injectMembers(PackageUIModelService instance) {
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
    injectContext(instance, contextProvider.get());
    injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
  }

  /**
   * Writes the package-private context field, which is why this injector sits in the service's
   * package.
   */
  public static void injectContext(PackageUIModelService instance, Context context) {
    instance.context = context;
  }

  /**
   * Assigns the public config stream field. startService subscribes to this value, so it must not
   * be left null.
   */
  public static void injectVfMasterConfigModelObservable(PackageUIModelService instance,
      Observable<VfMasterConfigModel> vfMasterConfigModelObservable) {
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservable;
  }
}
