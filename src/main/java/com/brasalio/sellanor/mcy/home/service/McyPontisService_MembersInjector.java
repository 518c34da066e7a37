/*
 * Fills the dependency fields of an existing McyPontisService through Dagger's MembersInjector
 * contract. Eight providers are captured once at construction. injectMembers then pulls values
 * from them: it first hands the base-service dependencies to BaseService_MembersInjector, then
 * assigns the two members declared on McyPontisService itself. The two static inject methods are
 * the single place those fields are written, which requires this injector to share the service's
 * package.
 */
package com.brasalio.sellanor.mcy.home.service;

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

public final class McyPontisService_MembersInjector implements MembersInjector<McyPontisService> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them afresh; the
   * scoping of the bound objects decides whether repeated injections share instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The master configuration arrives as the Observable itself, not as a resolved model, so the
   * service receives a stream rather than a value.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<McySubscriberService> mcySubscriberServiceProvider;

  public McyPontisService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<McySubscriberService> mcySubscriberServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.mcySubscriberServiceProvider = mcySubscriberServiceProvider;
  }

  /**
   * Static equivalent of the constructor, for callers that want the MembersInjector interface type
   * without naming this concrete class.
   */
  public static MembersInjector<McyPontisService> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<McySubscriberService> mcySubscriberServiceProvider) {
    return new McyPontisService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mcySubscriberServiceProvider);
  }

  @Override
  public void injectMembers(McyPontisService instance) {
    // Base-class members are injected before the subclass's own, so BaseService state is already
    // filled when masterConfigModelObservable and mcySubscriberService are set.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Tracking manager and secure preferences are passed only once; the other four base
    // dependencies are passed twice, here and again through the set* methods below.
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each provider's get() is called again for the set* variants, so an unscoped binding may hand
    // the setter a different object from the one passed to the matching inject call above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectMcySubscriberService(instance, mcySubscriberServiceProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is visible within this package.
   */
  public static void injectMasterConfigModelObservable(McyPontisService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  /**
   * Same direct assignment for the subscriber service dependency.
   */
  public static void injectMcySubscriberService(McyPontisService instance,
      McySubscriberService mcySubscriberService) {
    instance.mcySubscriberService = mcySubscriberService;
  }
}
