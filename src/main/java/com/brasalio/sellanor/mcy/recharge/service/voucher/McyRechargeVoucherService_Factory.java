/*
 * Builds ready-to-use McyRechargeVoucherService instances for the Dagger object graph. The six
 * providers are stored at construction. Each get() passes them to provideInstance, which creates a
 * new service through its @Inject constructor. It then sets context, cache manager, request
 * manager, shared preferences, tracking manager and secure preferences through
 * BaseService_MembersInjector. newMcyRechargeVoucherService skips that injection step entirely.
 */
package com.brasalio.sellanor.mcy.recharge.service.voucher;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyRechargeVoucherService_Factory implements Factory<McyRechargeVoucherService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Keeps the providers as given and queries none of them here; a null provider only shows up as
   * an exception inside get().
   */
  public McyRechargeVoucherService_Factory(Provider<Context> contextProvider,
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
   * Each call yields a separate, fully injected service; nothing is cached between calls.
   */
  @Override
  public McyRechargeVoucherService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Static so the same construction and injection can be done without a factory object. Ten
   * provider.get() calls are made per built instance.
   */
  public static McyRechargeVoucherService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    McyRechargeVoucherService instance = new McyRechargeVoucherService();
    // The field injections come first and are the only place tracking manager and secure
    // preferences are set.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter injections then resend shared preferences, request manager, context and cache
    // manager, each fetched by a new get() call. The provider's scope decides whether that is the
    // same object as before.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    // The request manager injected above is what startService uses to send the voucher request.
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Static creation point that wraps the providers without resolving them.
   */
  public static McyRechargeVoucherService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyRechargeVoucherService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * The returned service has no dependencies yet, so startService cannot reach a request manager
   * until a members injector has filled it.
   */
  public static McyRechargeVoucherService newMcyRechargeVoucherService() {
    return new McyRechargeVoucherService();
  }
}
