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
 * The constructor and create take the seven providers in the same order as the fields. Callers
 * must keep that order.
 */
public final class VfGenesysCallBackService_MembersInjector implements MembersInjector<VfGenesysCallBackService> {
  private final Provider<Context> contextProvider;
  private final Provider<BaseCacheManager> baseCacheManagerProvider;
  private final Provider<MCareBaseRequestManager> requestManagerProvider;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final Provider<TrackingManager> trackingManagerProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
  private final Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider;

  public VfGenesysCallBackService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.agentAvailablityModelObservableProvider = agentAvailablityModelObservableProvider;
  }

  public static MembersInjector<VfGenesysCallBackService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    return new VfGenesysCallBackService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider, agentAvailablityModelObservableProvider);
  }

  @Override
  public void injectMembers(VfGenesysCallBackService instance) {
    // A null instance fails here before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context, cache manager, request manager and shared preferences are injected here and set
    // again through their setters below. Each of those providers is therefore read twice per
    // injection, and the setter calls run last. Tracking manager is read only once.
    BaseService_MembersInjector.injectContext(instance, contextProvider);
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
    instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
    instance.setRequestManager(requestManagerProvider.get());
    instance.setContext(contextProvider.get());
    instance.setBaseCacheManager(baseCacheManagerProvider.get());
    // Each observable provider is read once per injection, and its value is written straight into
    // the field.
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }

  /**
   * Sets only the agent-availability observable and leaves every other field as it is.
   */
  public static void injectAgentAvailablityModelObservable(VfGenesysCallBackService instance, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
    instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
  }
}
