/*
 * Builds fully wired Mcy100MBService objects for Dagger from seven providers. get() calls
 * provideInstance every time, so each call creates a new service and this factory itself keeps no
 * instance. provideInstance runs the no-argument constructor, then fills the BaseService
 * dependencies through BaseService_MembersInjector, and sets the service's own configuration
 * observable last through Mcy100MBService_MembersInjector. create() and the constructor only store
 * the providers, and none of them is resolved until an instance is built.
 */
package com.brasalio.sellanor.mcy.tariff.service;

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

public final class Mcy100MBService_Factory implements Factory<Mcy100MBService> {
  /**
   * Each field holds a provider rather than a value, so every dependency is looked up again on
   * each get() and nothing is cached here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the RxJava Observable of VfMasterConfigModel itself, not an already emitted config
   * value.
   */
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  public Mcy100MBService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.configObservableProvider = configObservableProvider;
  }

  /**
   * Passes the stored providers to the static provideInstance, so repeated calls construct
   * separate instances.
   */
  @Override
  public Mcy100MBService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        configObservableProvider);
  }

  /**
   * Static, so code that holds the providers can build an instance without a factory object. The
   * context, cache manager, request manager and shared preferences manager providers are each
   * called twice, once for the plain injector and once for the matching injectSet one. An unscoped
   * provider may therefore hand two distinct objects to the same service. The tracking manager,
   * secure preferences and config observable providers are each called once.
   */
  public static Mcy100MBService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    Mcy100MBService instance = new Mcy100MBService();
    // BaseService members are set before the subclass member, in the same order that
    // Mcy100MBService_MembersInjector.injectMembers uses.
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
    // Applied last, and the only step that goes through the Mcy100MBService injector rather than
    // the BaseService one.
    Mcy100MBService_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public static Mcy100MBService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    return new Mcy100MBService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        configObservableProvider);
  }

  /**
   * Returns an instance with none of the injections above applied. It needs
   * Mcy100MBService_MembersInjector.injectMembers or an equivalent before it is used.
   */
  public static Mcy100MBService newMcy100MBService() {
    return new Mcy100MBService();
  }
}
