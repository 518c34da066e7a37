/*
 * Builds MvfAggregatedConsumptionService objects for Dagger from eleven providers. Six of them
 * serve the members the service inherits through BaseService_MembersInjector, and five supply
 * collaborating services held in fields of the service itself. The constructor and create only
 * store the providers. get() passes them to provideInstance, which constructs the service, fills
 * the base-class members, then assigns the five collaborators through
 * MvfAggregatedConsumptionService_MembersInjector. Its steps match that injector's injectMembers,
 * so both must change together.
 */
package com.brasalio.sellanor.vf.consumption.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfAggregatedConsumptionService_Factory implements Factory<MvfAggregatedConsumptionService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * From here down, the providers feed fields declared on MvfAggregatedConsumptionService itself
   * rather than on its base class.
   */
  private final Provider<VfConfigService> vfConfigServiceProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider;

  /**
   * MvfQuickCheckRequestService and MvfDataSharingService are referenced without an import, so
   * they are types in this same package.
   */
  private final Provider<MvfQuickCheckRequestService> mvfQuickCheckRequestServiceProvider;

  private final Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider;

  private final Provider<MvfDataSharingService> mvfDataSharingServiceProvider;

  /**
   * Only stores the providers. No collaborating service is looked up until get() is called, so a
   * failing provider fails there, not here.
   */
  public MvfAggregatedConsumptionService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider,
      Provider<MvfQuickCheckRequestService> mvfQuickCheckRequestServiceProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<MvfDataSharingService> mvfDataSharingServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfConfigServiceProvider = vfConfigServiceProvider;
    this.mvfUnbilledUsageNilServiceProvider = mvfUnbilledUsageNilServiceProvider;
    this.mvfQuickCheckRequestServiceProvider = mvfQuickCheckRequestServiceProvider;
    this.mvfNilSubscriberDetailsServiceProvider = mvfNilSubscriberDetailsServiceProvider;
    this.mvfDataSharingServiceProvider = mvfDataSharingServiceProvider;
  }

  @Override
  public MvfAggregatedConsumptionService get() {
    // Returns a new service on every call, since this factory holds no instance of its own.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider, mvfUnbilledUsageNilServiceProvider, mvfQuickCheckRequestServiceProvider, mvfNilSubscriberDetailsServiceProvider, mvfDataSharingServiceProvider);
  }

  /**
   * Static so it can be called with any set of providers. One build makes fifteen provider calls
   * in all, because four base-class providers are read twice.
   */
  public static MvfAggregatedConsumptionService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider,
      Provider<MvfQuickCheckRequestService> mvfQuickCheckRequestServiceProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<MvfDataSharingService> mvfDataSharingServiceProvider) {
    // The object exists before any dependency is set, so its constructor runs while every injected
    // field is still unset and must not rely on them.
    MvfAggregatedConsumptionService instance = newMvfAggregatedConsumptionService();
    // Plain base-class injections come first. The injectSet calls below read the context, cache
    // manager, request manager and shared preferences manager providers again, so an unscoped
    // provider gives each of those two separate objects.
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
    // The collaborating services are set only after every inherited member is in place, each from
    // a single provider call, in the same order as the fields above.
    MvfAggregatedConsumptionService_MembersInjector.injectVfConfigService(instance, vfConfigServiceProvider.get());
    MvfAggregatedConsumptionService_MembersInjector.injectMvfUnbilledUsageNilService(instance, mvfUnbilledUsageNilServiceProvider.get());
    MvfAggregatedConsumptionService_MembersInjector.injectMvfQuickCheckRequestService(instance, mvfQuickCheckRequestServiceProvider.get());
    MvfAggregatedConsumptionService_MembersInjector.injectMvfNilSubscriberDetailsService(instance, mvfNilSubscriberDetailsServiceProvider.get());
    // A null from any provider is stored without a check. If a provider throws, the partly filled
    // instance is dropped, because nothing returns it.
    MvfAggregatedConsumptionService_MembersInjector.injectMvfDataSharingService(instance, mvfDataSharingServiceProvider.get());
    return instance;
  }

  /**
   * Builds a factory without resolving anything.
   */
  public static MvfAggregatedConsumptionService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider,
      Provider<MvfQuickCheckRequestService> mvfQuickCheckRequestServiceProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<MvfDataSharingService> mvfDataSharingServiceProvider) {
    return new MvfAggregatedConsumptionService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider, mvfUnbilledUsageNilServiceProvider, mvfQuickCheckRequestServiceProvider, mvfNilSubscriberDetailsServiceProvider, mvfDataSharingServiceProvider);
  }

  /**
   * Sole call of the no-argument constructor, which MvfAggregatedConsumptionService must keep
   * reachable from this package.
   */
  public static MvfAggregatedConsumptionService newMvfAggregatedConsumptionService() {
    return new MvfAggregatedConsumptionService();
  }
}
