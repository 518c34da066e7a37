/*
 * Injects dependencies into a VFInfoPostService that was created elsewhere, in the same order the
 * factory uses: base service fields, then base service setters, then the master configuration
 * observable. injectMembers reads each provider at call time. The static
 * injectMasterConfigModelObservable lets the factory set that one field without an injector
 * instance.
 */
package com.brasalio.sellanor.vf.fcAPI;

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
 * Holds only its providers, so one injector can fill any number of instances.
 */
public final class VFInfoPostService_MembersInjector implements MembersInjector<VFInfoPostService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the observable that startService subscribes to.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public VFInfoPostService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers. Nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<VFInfoPostService> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new VFInfoPostService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(VFInfoPostService instance) {
    // Field injection of the base dependencies comes first. The four setter calls after it ask the
    // same providers again for their own values.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter injection follows field injection, and each setter gets the value from a fresh call
    // to its provider.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The subclass field is set last, after every base dependency.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  /**
   * Writes the package-visible field directly. It must run before startService, which subscribes
   * to this observable.
   */
  public static void injectMasterConfigModelObservable(VFInfoPostService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
