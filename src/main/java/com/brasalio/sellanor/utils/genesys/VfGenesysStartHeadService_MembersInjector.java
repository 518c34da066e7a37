package com.brasalio.sellanor.utils.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

/**
 * Fills a VfGenesysStartHeadService with the base service dependencies plus its two observables,
 * taking each value from the provider passed in at construction.
 */
public final class VfGenesysStartHeadService_MembersInjector
    implements MembersInjector<VfGenesysStartHeadService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider;

  public VfGenesysStartHeadService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.agentAvailablityModelObservableProvider = agentAvailablityModelObservableProvider;
  }

  public static MembersInjector<VfGenesysStartHeadService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    return new VfGenesysStartHeadService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        masterConfigModelObservableProvider,
        agentAvailablityModelObservableProvider);
  }

  @Override
  public void injectMembers(VfGenesysStartHeadService instance) {
    // Fails fast on a null target instead of failing part-way through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, so the setters below run after them.
    BaseService_MembersInjector.injectContext(instance, contextProvider);
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider);
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
    // Each provider is asked again here. An unscoped provider can therefore give these setters a
    // different instance than the one injected above.
    instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
    instance.setRequestManager(requestManagerProvider.get());
    instance.setContext(contextProvider.get());
    instance.setBaseCacheManager(baseCacheManagerProvider.get());
    // These two observables are assigned directly, which needs them to be visible from this
    // package.
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }

  /**
   * Sets only the availability observable. There is no null check, so a null instance throws on
   * the assignment.
   */
  public static void injectAgentAvailablityModelObservable(VfGenesysStartHeadService instance,
      Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }
}
