/*
 * Dagger members injector that supplies the dependencies of an existing
 * McyTopUpHistoryBalanceService. It stores six providers. In injectMembers it reads them and
 * passes each value to BaseService_MembersInjector in the same ten-step order as the factory's
 * provideInstance. As a result, factory-built and separately injected services receive the same
 * members. There is no NilBaseService step, which matches the service's BaseService parent.
 */
package com.brasalio.sellanor.mcy.recharge.service.history;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyTopUpHistoryBalanceService_MembersInjector
    implements MembersInjector<McyTopUpHistoryBalanceService> {
  /**
   * Held unresolved; nothing is read until injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Keeps the providers as given; each must be non-null by the time injectMembers dereferences it.
   */
  public McyTopUpHistoryBalanceService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  /**
   * Wraps the constructor; the returned injector is typed as the MembersInjector interface.
   */
  public static MembersInjector<McyTopUpHistoryBalanceService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyTopUpHistoryBalanceService_MembersInjector(contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  @Override
  public void injectMembers(McyTopUpHistoryBalanceService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style injections for the four repeated dependencies run after all six plain ones.
    // Keep this order aligned with provideInstance in the factory so both build paths set members
    // the same way.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
  }
}
