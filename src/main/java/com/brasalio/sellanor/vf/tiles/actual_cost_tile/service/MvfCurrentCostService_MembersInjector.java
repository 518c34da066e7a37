/*
 * Injects dependencies into a MvfCurrentCostService instance passed in, without constructing it.
 * injectMembers fills the base service fields, calls the base setter methods, sets the
 * session-renew service, and lastly sets the unbilled-usage service. This is the same sequence the
 * factory follows after construction. The static injectMvfUnbilledUsageService helper is shared
 * with the factory, so both paths assign that field the same way.
 */
package com.brasalio.sellanor.vf.tiles.actual_cost_tile.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be applied to many instances. Each
 * instance receives values from fresh provider calls.
 */
public final class MvfCurrentCostService_MembersInjector implements MembersInjector<MvfCurrentCostService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider;

  /**
   * The provider order matches the factory's constructor, so the generated wiring can pass the
   * same arguments to both.
   */
  public MvfCurrentCostService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.mvfUnbilledUsageServiceProvider = mvfUnbilledUsageServiceProvider;
  }

  /**
   * Returns the injector typed as the interface, so callers do not depend on the concrete class.
   */
  public static MembersInjector<MvfCurrentCostService> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider) {
    return new MvfCurrentCostService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mvfUnbilledUsageServiceProvider);
  }

  /**
   * Any value already held in these members is overwritten by the values the providers return now.
   */
  @Override
  public void injectMembers(MvfCurrentCostService instance) {
    // Field injection runs first and setter methods after, mirroring the factory so both paths
    // leave the object in the same state.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each setter triggers a second get() on its provider. With an unscoped binding, the setter
    // and the matching field can therefore hold different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Runs after all base steps, matching the factory's order for the intermediate layer.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The last step, so this class's own dependency is set only once all inherited members are in
    // place.
    injectMvfUnbilledUsageService(instance, mvfUnbilledUsageServiceProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be visible from this package. It stores
   * whatever it is given, with no null check.
   */
  public static void injectMvfUnbilledUsageService(MvfCurrentCostService instance,
      MvfUnbilledUsageNilService mvfUnbilledUsageService) {
    instance.mvfUnbilledUsageService = mvfUnbilledUsageService;
  }
}
