/*
 * Fills the dependencies of an Mcy100MBService that already exists, for instances Dagger did not
 * build through the factory. injectMembers first applies the BaseService injections through
 * BaseService_MembersInjector, then sets the service's own configuration observable through the
 * static injectConfigObservable. Mcy100MBService_Factory.provideInstance calls the same sequence,
 * so the two paths leave the service in the same state only while they are changed together.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class Mcy100MBService_MembersInjector implements MembersInjector<Mcy100MBService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Provider of the RxJava Observable, resolved only when injectMembers runs.
   */
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  public Mcy100MBService_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface. Like the factory's create, it
   * stores the providers and resolves none of them.
   */
  public static MembersInjector<Mcy100MBService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    return new Mcy100MBService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        configObservableProvider);
  }

  /**
   * Each call fetches from the providers again and re-applies every injection, so calling it twice
   * on one instance repeats the work rather than skipping it.
   */
  @Override
  public void injectMembers(Mcy100MBService instance) {
    // The context, cache manager, request manager and shared preferences manager go in twice each,
    // through the plain and the injectSet injector, with a separate provider call each time.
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
    // Set last, after all BaseService members, matching provideInstance.
    injectConfigObservable(instance, configObservableProvider.get());
  }

  /**
   * Public and static so the factory can reuse it. It writes the configObservable field directly,
   * which compiles only because that field is visible within this package. A null argument is
   * stored as given, since no check is made.
   */
  public static void injectConfigObservable(
      Mcy100MBService instance, Observable<VfMasterConfigModel> configObservable) {
    instance.configObservable = configObservable;
  }
}
