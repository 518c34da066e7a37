/*
 * Builds fully injected MvfRoamingAdviserRegionsService instances from seven providers. The
 * constructor and create() only store the providers. get() delegates to the static
 * provideInstance(), which constructs the service and then fills the base service dependencies
 * followed by the master config observable. newMvfRoamingAdviserRegionsService() returns a bare
 * instance with nothing injected. Nothing is cached, so every get() call yields a new service and
 * queries the providers again.
 */
package com.brasalio.sellanor.mvf.roaming.service;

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

public final class MvfRoamingAdviserRegionsService_Factory implements Factory<MvfRoamingAdviserRegionsService> {
  /**
   * Each provider is held unchanged and read only inside provideInstance(), so no dependency is
   * resolved until an instance is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * The parameter order here must match create() and provideInstance(), since all three pass the
   * same seven providers positionally.
   */
  public MvfRoamingAdviserRegionsService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public MvfRoamingAdviserRegionsService get() {
    // Passes the stored providers through, so each call produces a separate, fully injected
    // service.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  public static MvfRoamingAdviserRegionsService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // Construction comes first and injection follows; the service cannot do useful work until the
    // master config observable is set at the end.
    MvfRoamingAdviserRegionsService instance = new MvfRoamingAdviserRegionsService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These setter injections call get() a second time on the shared preferences, request manager,
    // context and cache manager providers; if a provider returns a new object on each get(), the
    // field and the setter may receive different instances.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Injected last through the members injector's static method, which assigns the public field
    // directly.
    MvfRoamingAdviserRegionsService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply wraps the seven providers in a new factory.
   */
  public static MvfRoamingAdviserRegionsService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfRoamingAdviserRegionsService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  /**
   * No dependencies are set here; the caller must inject the members, at least the master config
   * observable, before startService() is called.
   */
  public static MvfRoamingAdviserRegionsService newMvfRoamingAdviserRegionsService() {
    return new MvfRoamingAdviserRegionsService();
  }
}
