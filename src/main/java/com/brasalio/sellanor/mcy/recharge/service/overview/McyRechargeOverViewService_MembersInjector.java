/*
 * Dagger members injector that fills a service instance from five providers. The constructor and
 * the static create method only store those providers. injectMembers first sets the base service's
 * fields through BaseService_MembersInjector. It then calls four setters with values fetched again
 * from the same providers, so it must run before the service starts its request.
 */
package com.brasalio.sellanor.mcy.recharge.service.overview;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyRechargeOverViewService_MembersInjector implements MembersInjector<McyRechargeOverViewService> {
  private final Provider<Context> contextProvider;
  private final Provider<BaseCacheManager> baseCacheManagerProvider;
  private final Provider<MCareBaseRequestManager> requestManagerProvider;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final Provider<TrackingManager> trackingManagerProvider;

  public McyRechargeOverViewService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<McyRechargeOverViewService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new McyRechargeOverViewService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider);
  }

  @Override
  public void injectMembers(McyRechargeOverViewService instance) {
    // A null instance is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These five calls fill the fields the service inherits, including the requestManager that
    // startService uses.
    BaseService_MembersInjector.injectContext(instance, contextProvider);
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider);
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
    // These setters run after the field injections, and each value comes from a new get call on
    // the same provider. Depending on the provider's scope, that value may be a different object
    // from the one injected above. The tracking manager is the only dependency that gets no setter
    // call.
    instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
    instance.setRequestManager(requestManagerProvider.get());
    instance.setContext(contextProvider.get());
    instance.setBaseCacheManager(baseCacheManagerProvider.get());
  }
}
