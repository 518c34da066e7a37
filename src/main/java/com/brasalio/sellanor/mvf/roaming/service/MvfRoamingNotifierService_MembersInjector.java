/*
 * Injects the members of an existing MvfRoamingNotifierService from seven providers, for instances
 * that were not built by the factory. injectMembers resolves each provider and hands the values to
 * the BaseService_MembersInjector helpers. It then sets the roaming config observable through
 * injectRoamingConfigServiceModelObservable, which MvfRoamingNotifierService_Factory also calls
 * when it builds a service.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingNotifierService_MembersInjector implements MembersInjector<MvfRoamingNotifierService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider;

  /**
   * Keeps the providers for reuse; none is called until injectMembers runs.
   */
  public MvfRoamingNotifierService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.roamingConfigServiceModelObservableProvider = roamingConfigServiceModelObservableProvider;
  }

  /**
   * Static entry point equal to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MvfRoamingNotifierService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    return new MvfRoamingNotifierService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, roamingConfigServiceModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfRoamingNotifierService instance) {
    // Each inherited member is set through its own helper and a fresh provider get() call.
    // Injecting the same instance again overwrites every field.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four helpers receive values from providers already used above, with a new get() call
    // each time. Non-scoped providers may therefore give different objects to the two paths.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Setting this observable is what lets startService subscribe; without it, startService
    // dereferences a null field.
    injectRoamingConfigServiceModelObservable(instance, roamingConfigServiceModelObservableProvider.get());
  }

  /**
   * Assigns the public field directly and performs no check, so a null observable is stored as is.
   * The field's access must stay open to this package for the assignment to compile.
   */
  public static void injectRoamingConfigServiceModelObservable(
      MvfRoamingNotifierService instance,
      Observable<MvfRoamingConfigServiceModel> roamingConfigServiceModelObservable) {
    instance.roamingConfigServiceModelObservable = roamingConfigServiceModelObservable;
  }
}
