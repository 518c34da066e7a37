/*
 * Fills in the dependencies of an existing MvfUserConsumptionService from eight providers that are
 * kept from construction onward. injectMembers first hands the six base-service dependencies to
 * BaseService_MembersInjector. It then makes a second pass through the injectSet methods for four
 * of them, and last it writes the service's own two fields through the static helpers below. Every
 * dependency is fetched from its provider at injection time, not when the injector is built, so
 * one injector can fill many instances.
 */
package com.brasalio.sellanor.vf.consumption.service;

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

public final class MvfUserConsumptionService_MembersInjector implements MembersInjector<MvfUserConsumptionService> {
  /**
   * The context, cache, request and shared-preferences providers are each read twice per
   * injectMembers call: once for field injection and once for the setter-style pass.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider;

  /**
   * Supplies the master configuration stream. The Observable object is stored on the service as it
   * is, and nothing here subscribes to it.
   */
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  public MvfUserConsumptionService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfAggregatedConsumptionServiceProvider = mvfAggregatedConsumptionServiceProvider;
    this.configObservableProvider = configObservableProvider;
  }

  /**
   * Only wraps the providers in a new injector, and nothing is cached between calls. No provider
   * is called until injectMembers runs.
   */
  public static MembersInjector<MvfUserConsumptionService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    return new MvfUserConsumptionService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfAggregatedConsumptionServiceProvider, configObservableProvider);
  }

  @Override
  public void injectMembers(MvfUserConsumptionService instance) {
    // Base-class members go first, so inherited state is set before the subclass fields. The
    // tracking manager and secure preferences are fetched only once in this method.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // This second pass calls get() again, so whether the field and the setter receive the same
    // object depends on each provider's scoping.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The two subclass fields come last, each from a fresh get() on its provider.
    injectMvfAggregatedConsumptionService(instance, mvfAggregatedConsumptionServiceProvider.get());
    injectConfigObservable(instance, configObservableProvider.get());
  }

  /**
   * Public and static, so it can be called with any instance and value. It assigns directly with
   * no null check, so a null argument leaves the field null.
   */
  public static void injectMvfAggregatedConsumptionService(
      MvfUserConsumptionService instance,
      MvfAggregatedConsumptionService mvfAggregatedConsumptionService) {
    instance.mvfAggregatedConsumptionService = mvfAggregatedConsumptionService;
  }

  /**
   * Same direct assignment as above. The stored Observable is not subscribed or altered here.
   */
  public static void injectConfigObservable(MvfUserConsumptionService instance,
      Observable<VfMasterConfigModel> configObservable) {
    instance.configObservable = configObservable;
  }
}
