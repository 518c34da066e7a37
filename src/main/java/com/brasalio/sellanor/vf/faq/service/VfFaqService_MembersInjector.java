/*
 * Fills the dependencies of a VfFaqService that has already been constructed, in the same order as
 * VfFaqService_Factory: BaseService fields, then BaseService setter members, then the master
 * config observable. It also owns the static helper that writes the observable field, which the
 * factory reuses, so that field is assigned in one place for both routes. Providers are kept and
 * read at injection time, never at construction.
 */
package com.brasalio.sellanor.vf.faq.service;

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

public final class VfFaqService_MembersInjector implements MembersInjector<VfFaqService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Read once per injectMembers call; the observable it returns is the one startService later
   * subscribes to.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public VfFaqService_MembersInjector(
      Provider<Context> contextProvider,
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
   * Returns the MembersInjector interface, so callers need not know this concrete class.
   */
  public static MembersInjector<VfFaqService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new VfFaqService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfMasterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(VfFaqService instance) {
    // Calling this again on an already injected service repeats every assignment with whatever the
    // providers return at that time.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These setter members draw separate values from the same providers already used for the
    // fields above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Last step, so a provider that throws earlier leaves this field unset and the service unable
    // to start.
    injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this injector is in the same
   * package as VfFaqService. It performs no null check, so a null observable is stored and fails
   * only when startService subscribes to it.
   */
  public static void injectVfMasterConfigModelObservable(
      VfFaqService instance, Observable<VfMasterConfigModel> vfMasterConfigModelObservable) {
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservable;
  }
}
