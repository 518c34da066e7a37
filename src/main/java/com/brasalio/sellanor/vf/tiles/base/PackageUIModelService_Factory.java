/*
 * Dagger factory that builds a fully injected PackageUIModelService from seven providers. get
 * passes the stored providers to provideInstance. provideInstance creates the service with its
 * empty constructor and then fills the inherited BaseService members, first through field
 * injectors and then through setter injectors, and finally the service's own context and config
 * stream. Each injection calls its provider's get again, so an unscoped provider may hand
 * different objects to the field and setter forms of the same dependency. create only wraps the
 * providers, and newPackageUIModelService skips injection entirely.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds only providers and keeps no built instance, so each get returns a new service.
 */
public final class PackageUIModelService_Factory implements Factory<PackageUIModelService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the config stream that startService subscribes to. It is used only once, for the
   * service's own field.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public PackageUIModelService_Factory(Provider<Context> contextProvider,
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

  @Override
  public PackageUIModelService get() {
    // Delegates to the static builder so the same injection order applies whether it is reached
    // through the instance or called directly.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfMasterConfigModelObservableProvider);
  }

  public static PackageUIModelService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    PackageUIModelService result = new PackageUIModelService();
    // Inherited BaseService fields come first, each taken from a fresh provider get call.
    BaseService_MembersInjector.injectContext(result, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(result, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(result, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(result, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(result, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(result, securePreferencesProvider.get());
    // Setter forms for four of the inherited members, called after the field forms and given their
    // own provider results.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(result, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(result, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(result, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(result, baseCacheManagerProvider.get());
    // The service's own fields are injected last. Context is fetched a third time here, for the
    // subclass field that shadows the base one.
    PackageUIModelService_MembersInjector.injectContext(result, contextProvider.get());
    PackageUIModelService_MembersInjector.injectVfMasterConfigModelObservable(result, vfMasterConfigModelObservableProvider.get());
    return result;
  }

  /**
   * Stores the providers only; no service is created until get is called.
   */
  public static PackageUIModelService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new PackageUIModelService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfMasterConfigModelObservableProvider);
  }

  /**
   * Returns a service with no members injected, so its config stream is null until something
   * injects it.
   */
  public static PackageUIModelService newPackageUIModelService() {
    return new PackageUIModelService();
  }
}
