/*
 * Fills the injected members of a McyCyccUserConsumptionService that is handed in already
 * constructed. injectMembers reads each of the seven stored providers and passes the base-class
 * members to BaseService_MembersInjector. It then sets masterConfigObservable through the static
 * injectMasterConfigObservable, which the factory also calls directly. Calling injectMembers again
 * on the same object overwrites every member with fresh provider results.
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

public final class McyCyccUserConsumptionService_MembersInjector implements MembersInjector<McyCyccUserConsumptionService> {
  /**
   * Providers are held, not their values, so each injectMembers call obtains its dependencies at
   * the moment it runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider;

  /**
   * Keeps the seven providers in the same order that create and the factory use.
   */
  public McyCyccUserConsumptionService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigObservableProvider = masterConfigObservableProvider;
  }

  /**
   * Static entry point that wraps the providers in a new injector; nothing is resolved here.
   */
  public static MembersInjector<McyCyccUserConsumptionService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    return new McyCyccUserConsumptionService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigObservableProvider);
  }

  @Override
  public void injectMembers(McyCyccUserConsumptionService instance) {
    // Same order as the factory's provideInstance: the six plain base-class injections, then the
    // four injectSet ones, then this class's own field. Four of the providers are therefore called
    // twice per injection, and an unscoped one may give two different objects.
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
    // Set last, so the subclass field is written only after all inherited members.
    injectMasterConfigObservable(instance, masterConfigObservableProvider.get());
  }

  /**
   * Writes the field directly, so masterConfigObservable must stay non-private and the service
   * must stay in this package. The value is stored as passed, null included, and is not subscribed
   * to.
   */
  public static void injectMasterConfigObservable(McyCyccUserConsumptionService instance,
      Observable<VfMasterConfigModel> masterConfigObservable) {
    instance.masterConfigObservable = masterConfigObservable;
  }
}
