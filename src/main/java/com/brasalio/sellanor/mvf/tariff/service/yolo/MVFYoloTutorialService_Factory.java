/*
 * Builds fully wired MVFYoloTutorialService instances from seven providers: the six shared
 * BaseService dependencies plus the master-configuration observable. get delegates to the static
 * provideInstance, which calls the empty constructor, injects the inherited members, and finally
 * sets the observable through MVFYoloTutorialService_MembersInjector. Each get call yields a new
 * service. The static create and newMVFYoloTutorialService helpers build the factory or a bare
 * instance from other wiring code.
 */
package com.brasalio.sellanor.mvf.tariff.service.yolo;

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

public final class MVFYoloTutorialService_Factory implements Factory<MVFYoloTutorialService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the observable that startService subscribes to; it is asked once for each built
   * instance.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MVFYoloTutorialService_Factory(
      Provider<Context> contextProvider,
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
  public MVFYoloTutorialService get() {
    // A new service is built on every call; the factory keeps no instance.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        masterConfigModelObservableProvider);
  }

  public static MVFYoloTutorialService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // The constructor is empty, so all state comes from the injections that follow.
    MVFYoloTutorialService instance = newMVFYoloTutorialService();
    // The six field injections run before the four setter injections, so the context, request
    // manager, shared preferences manager and cache manager providers are each called twice per
    // instance.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Set last, using the static helper on the members injector. Without it
    // masterConfigModelObservable stays null, and startService falls into its catch branch.
    MVFYoloTutorialService_MembersInjector.injectMasterConfigModelObservable(
        instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is fetched until get runs.
   */
  public static MVFYoloTutorialService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MVFYoloTutorialService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        masterConfigModelObservableProvider);
  }

  /**
   * Returns an instance with nothing injected, including a null observable, so it must go through
   * injection before startService.
   */
  public static MVFYoloTutorialService newMVFYoloTutorialService() {
    return new MVFYoloTutorialService();
  }
}
