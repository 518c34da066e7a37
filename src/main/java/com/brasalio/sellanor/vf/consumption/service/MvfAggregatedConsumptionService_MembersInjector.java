/*
 * Injects the members of an MvfAggregatedConsumptionService that already exists, using eleven
 * stored providers. injectMembers first fills the inherited members through
 * BaseService_MembersInjector. It then calls the five static inject methods of this class, each of
 * which assigns one collaborating-service field. The factory calls those same static methods, so
 * both ways of building the service write these fields through one set of methods. The order and
 * the repeated provider reads match the factory's provideInstance.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfAggregatedConsumptionService_MembersInjector implements MembersInjector<MvfAggregatedConsumptionService> {
  /**
   * Providers, not values, are kept, so each injectMembers call reads its dependencies from them
   * at the time it runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The last five providers serve fields declared on the service itself, set by the static methods
   * at the bottom.
   */
  private final Provider<VfConfigService> vfConfigServiceProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider;

  private final Provider<MvfQuickCheckRequestService> mvfQuickCheckRequestServiceProvider;

  private final Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider;

  private final Provider<MvfDataSharingService> mvfDataSharingServiceProvider;

  /**
   * Stores the providers only; their order matches create and the factory's constructor.
   */
  public MvfAggregatedConsumptionService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static entry point returning the injector typed as MembersInjector, so callers see only
   * injectMembers.
   */
  public static MembersInjector<MvfAggregatedConsumptionService> create(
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
    return new MvfAggregatedConsumptionService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider, mvfUnbilledUsageNilServiceProvider, mvfQuickCheckRequestServiceProvider, mvfNilSubscriberDetailsServiceProvider, mvfDataSharingServiceProvider);
  }

  @Override
  public void injectMembers(MvfAggregatedConsumptionService instance) {
    // Inherited members go first, with plain injections before the injectSet calls. Four providers
    // are therefore read twice for one service, and an unscoped provider can hand the two calls
    // different objects.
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
    // The service's own fields are written only after every inherited member is set, with one
    // provider call each.
    injectVfConfigService(instance, vfConfigServiceProvider.get());
    injectMvfUnbilledUsageNilService(instance, mvfUnbilledUsageNilServiceProvider.get());
    injectMvfQuickCheckRequestService(instance, mvfQuickCheckRequestServiceProvider.get());
    injectMvfNilSubscriberDetailsService(instance, mvfNilSubscriberDetailsServiceProvider.get());
    // Calling injectMembers again on the same service overwrites every member with new provider
    // results rather than skipping ones already set.
    injectMvfDataSharingService(instance, mvfDataSharingServiceProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so these fields must stay non-private
   * and the service must stay in this package. The value is stored as given, with no null check.
   */
  public static void injectVfConfigService(MvfAggregatedConsumptionService instance,
      VfConfigService vfConfigService) {
    instance.vfConfigService = vfConfigService;
  }

  /**
   * Also called by the factory's provideInstance, so a change to how this field is set affects
   * both ways of building the service.
   */
  public static void injectMvfUnbilledUsageNilService(MvfAggregatedConsumptionService instance,
      MvfUnbilledUsageNilService mvfUnbilledUsageNilService) {
    instance.mvfUnbilledUsageNilService = mvfUnbilledUsageNilService;
  }

  /**
   * MvfQuickCheckRequestService is referenced without an import, so it is a type in this same
   * package.
   */
  public static void injectMvfQuickCheckRequestService(MvfAggregatedConsumptionService instance,
      MvfQuickCheckRequestService mvfQuickCheckRequestService) {
    instance.mvfQuickCheckRequestService = mvfQuickCheckRequestService;
  }

  /**
   * Stores the service object only; no method on it is called during injection.
   */
  public static void injectMvfNilSubscriberDetailsService(MvfAggregatedConsumptionService instance,
      MvfNilSubscriberDetailsService mvfNilSubscriberDetailsService) {
    instance.mvfNilSubscriberDetailsService = mvfNilSubscriberDetailsService;
  }

  /**
   * Runs last in both injectMembers and provideInstance, so this is the final member written
   * during injection.
   */
  public static void injectMvfDataSharingService(MvfAggregatedConsumptionService instance,
      MvfDataSharingService mvfDataSharingService) {
    instance.mvfDataSharingService = mvfDataSharingService;
  }
}
