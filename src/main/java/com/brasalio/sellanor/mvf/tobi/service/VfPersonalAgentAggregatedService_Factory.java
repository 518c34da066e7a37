/*
 * Builds a VfPersonalAgentAggregatedService for Dagger from nine providers: the six BaseService
 * dependencies plus an MvfIndexService, a VfAgentAvailabilityService and a
 * VfInboundCallGetService. create and the constructor only store the providers, and get()
 * delegates to provideInstance. provideInstance constructs the service and applies the same ten
 * BaseService injections as the other service factories. Only after those does it set the three
 * collaborator services through VfPersonalAgentAggregatedService_MembersInjector.
 * newVfPersonalAgentAggregatedService returns an instance with none of these members set.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfPersonalAgentAggregatedService_Factory implements Factory<VfPersonalAgentAggregatedService> {
  /**
   * Like the other eight, this provider is resolved only inside provideInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * This provider and the next two supply collaborator services, which are injected after all base
   * members.
   */
  private final Provider<MvfIndexService> mvfIndexServiceProvider;

  private final Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider;

  private final Provider<VfInboundCallGetService> inboundCallGetServiceProvider;

  public VfPersonalAgentAggregatedService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfIndexService> mvfIndexServiceProvider,
      Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider,
      Provider<VfInboundCallGetService> inboundCallGetServiceProvider) {
    // Only stores the providers; neither the base dependencies nor the three collaborator services
    // are requested here.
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
   * Each call builds a new aggregated service and queries all nine providers again. The three
   * collaborator services are therefore shared between aggregated services only if their providers
   * are scoped.
   */
  @Override
  public VfPersonalAgentAggregatedService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexServiceProvider, agentAvailabilityServiceProvider, inboundCallGetServiceProvider);
  }

  /**
   * The BaseService members are injected before the three collaborators. Context, cache manager,
   * request manager and shared preferences manager are each requested twice, and every other
   * provider once. If any provider throws, the exception leaves this method and the partly
   * injected instance is never returned.
   */
  public static VfPersonalAgentAggregatedService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<MvfIndexService> mvfIndexServiceProvider, Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider, Provider<VfInboundCallGetService> inboundCallGetServiceProvider) {
    VfPersonalAgentAggregatedService instance = new VfPersonalAgentAggregatedService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style base injections run after the six direct ones and before any collaborator
    // is set.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The collaborators are requested only at this point, so by the time any of them is built,
    // every base member of the instance is already set.
    VfPersonalAgentAggregatedService_MembersInjector.injectMvfIndexService(instance, mvfIndexServiceProvider.get());
    VfPersonalAgentAggregatedService_MembersInjector.injectAgentAvailabilityService(instance, agentAvailabilityServiceProvider.get());
    VfPersonalAgentAggregatedService_MembersInjector.injectInboundCallGetService(instance, inboundCallGetServiceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it resolves none of the nine providers.
   */
  public static VfPersonalAgentAggregatedService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfIndexService> mvfIndexServiceProvider,
      Provider<VfAgentAvailabilityService> agentAvailabilityServiceProvider,
      Provider<VfInboundCallGetService> inboundCallGetServiceProvider) {
    return new VfPersonalAgentAggregatedService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfIndexServiceProvider, agentAvailabilityServiceProvider, inboundCallGetServiceProvider);
  }

  /**
   * Nothing is injected here: neither the base members nor the three collaborator services are set
   * on the returned service.
   */
  public static VfPersonalAgentAggregatedService newVfPersonalAgentAggregatedService() {
    return new VfPersonalAgentAggregatedService();
  }
}
