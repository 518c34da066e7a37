/*
 * Injects dependencies into a PrepaidUCMUserConsumptionService that already exists, instead of
 * constructing one. injectMembers reads each of the nine providers and applies the values in the
 * same sequence as the factory's provideInstance. That sequence is: BaseService fields,
 * BaseService setters, NilBaseService's session renewal service, then the two members declared on
 * the service itself. The two static inject helpers at the end are also called by the factory, so
 * both construction paths assign those fields in the same way.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PrepaidUCMUserConsumptionService_MembersInjector implements MembersInjector<PrepaidUCMUserConsumptionService> {
  /**
   * The same nine providers as the factory. Values are read on every injectMembers call, so
   * injecting one instance twice asks every provider again and replaces what was set before.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<UCMAggregatedService> ucmAggregatedServiceProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public PrepaidUCMUserConsumptionService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.ucmAggregatedServiceProvider = ucmAggregatedServiceProvider;
    this.masterConfigObservableProvider = masterConfigObservableProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<PrepaidUCMUserConsumptionService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    return new PrepaidUCMUserConsumptionService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, ucmAggregatedServiceProvider, masterConfigObservableProvider);
  }

  @Override
  public void injectMembers(PrepaidUCMUserConsumptionService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, request manager, cache manager and shared preferences manager are fetched a second
    // time for BaseService's setter methods. With an unscoped binding, the setter can receive a
    // different object than the field got a few calls earlier.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // NilBaseService's session renewal service goes in after all BaseService members and before
    // this class's own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Own members come last, after every superclass member has been set.
    injectUcmAggregatedService(instance, ucmAggregatedServiceProvider.get());
    injectMasterConfigObservable(instance, masterConfigObservableProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. No null check is
   * made, so a null argument leaves the field null.
   */
  public static void injectUcmAggregatedService(
      PrepaidUCMUserConsumptionService instance, UCMAggregatedService ucmAggregatedService) {
    instance.ucmAggregatedService = ucmAggregatedService;
  }

  /**
   * Stores the Observable reference exactly as given. No subscription or other call on it happens
   * here.
   */
  public static void injectMasterConfigObservable(
      PrepaidUCMUserConsumptionService instance,
      Observable<VfMasterConfigModel> masterConfigObservable) {
    instance.masterConfigObservable = masterConfigObservable;
  }
}
