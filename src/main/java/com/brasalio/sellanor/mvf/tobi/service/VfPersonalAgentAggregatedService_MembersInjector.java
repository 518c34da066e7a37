/*
 * Fills in the dependencies of a VfPersonalAgentAggregatedService that already exists, using
 * Dagger's MembersInjector contract. Nine providers are stored when the injector is built, and
 * none of them is called until injectMembers runs. injectMembers first sets the members the
 * service inherits, through BaseService_MembersInjector, and then sets the service's own three
 * fields. The three static inject methods assign those fields directly, so they can also be called
 * on their own.
 */
package com.brasalio.sellanor.mvf.tobi.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfPersonalAgentAggregatedService_MembersInjector implements MembersInjector<VfPersonalAgentAggregatedService> {
  /**
   * The first six providers feed members reached through BaseService_MembersInjector, and the last
   * three feed fields declared on VfPersonalAgentAggregatedService itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfIndexService> mvfIndexServiceProvider;

  private final Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider;

  private final Provider<VfInboundCallGetService> inboundCallGetServiceProvider;

  /**
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * only when injectMembers calls its get().
   */
  public VfPersonalAgentAggregatedService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfIndexService> mvfIndexServiceProvider,
      Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider,
      Provider<VfInboundCallGetService> inboundCallGetServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfIndexServiceProvider = mvfIndexServiceProvider;
    this.agentAvailabilityServiceProvider = agentAvailabilityServiceProvider;
    this.inboundCallGetServiceProvider = inboundCallGetServiceProvider;
  }

  /**
   * Does the same as the constructor with the same argument order, but returns the result typed as
   * the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<VfPersonalAgentAggregatedService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfIndexService> mvfIndexServiceProvider,
      Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider,
      Provider<VfInboundCallGetService> inboundCallGetServiceProvider) {
    return new VfPersonalAgentAggregatedService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexServiceProvider, agentAvailabilityServiceProvider, inboundCallGetServiceProvider);
  }

  @Override
  public void injectMembers(VfPersonalAgentAggregatedService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The four Set-named injections run only after all six plain ones, and each calls its
    // provider's get() again instead of reusing the earlier result.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Each of these three services is fetched once per injectMembers call, after every
    // base-service member has been set.
    injectMvfIndexService(instance, mvfIndexServiceProvider.get());
    injectAgentAvailabilityService(instance, agentAvailabilityServiceProvider.get());
    injectInboundCallGetService(instance, inboundCallGetServiceProvider.get());
  }

  /**
   * Assigns the field directly, so mvfIndexService must stay visible to this package. No null
   * check is made, so a null argument leaves the field null.
   */
  public static void injectMvfIndexService(VfPersonalAgentAggregatedService instance,
      MvfIndexService mvfIndexService) {
    instance.mvfIndexService = mvfIndexService;
  }

  /**
   * Assigns the field directly with no null check, so agentAvailabilityService must stay
   * non-private within this package.
   */
  public static void injectAgentAvailabilityService(VfPersonalAgentAggregatedService instance,
      VfAgentAvailabilityService agentAvailabilityService) {
    instance.agentAvailabilityService = agentAvailabilityService;
  }

  /**
   * Assigns the field directly with no null check, so inboundCallGetService must stay non-private
   * within this package.
   */
  public static void injectInboundCallGetService(VfPersonalAgentAggregatedService instance,
      VfInboundCallGetService inboundCallGetService) {
    instance.inboundCallGetService = inboundCallGetService;
  }
}
