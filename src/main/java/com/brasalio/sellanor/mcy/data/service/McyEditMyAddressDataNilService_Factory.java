/*
 * Builds a new, fully injected McyEditMyAddressDataNilService on demand. The constructor or create
 * stores seven providers, and each get call delegates to the static provideInstance.
 * provideInstance constructs the service with its no-argument constructor and runs the same
 * injection sequence as McyEditMyAddressDataNilService_MembersInjector: BaseService fields, then
 * BaseService setters, then the NilBaseService session renew service. The factory keeps no built
 * instance, so any reuse has to come from whatever wraps it.
 */
package com.brasalio.sellanor.mcy.data.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyEditMyAddressDataNilService_Factory implements Factory<McyEditMyAddressDataNilService> {
  /**
   * Stored without being read; nothing is fetched from a provider until get or provideInstance
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public McyEditMyAddressDataNilService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
  }

  @Override
  public McyEditMyAddressDataNilService get() {
    // Every call returns a newly constructed object, because provideInstance always uses new and
    // nothing here caches the result.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /**
   * Static, so a caller that already holds the providers can build a service without a factory
   * object. If a provider is null, its first get throws NullPointerException after construction
   * but before the return, so a partly injected service never reaches the caller.
   */
  public static McyEditMyAddressDataNilService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    McyEditMyAddressDataNilService instance = new McyEditMyAddressDataNilService();
    // Eleven inject calls follow. The context, cache, request and shared-preferences providers are
    // each asked twice, once for the field helper and once for the setter helper, so whether both
    // receive one object depends on those providers.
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
    // The session renew service comes from NilBaseService_MembersInjector and is set last, after
    // every BaseService member.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Reached only after all eleven inject calls finish without throwing.
    return instance;
  }

  /**
   * Parameter order matches the constructor. Each type is distinct, so a swapped argument fails to
   * compile instead of wiring the wrong provider.
   */
  public static McyEditMyAddressDataNilService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new McyEditMyAddressDataNilService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /** Creates a {@link McyEditMyAddressDataNilService} without injecting its members. */
  public static McyEditMyAddressDataNilService newMcyEditMyAddressDataNilService() {
    // The returned service has none of the eleven values above; a caller needs
    // McyEditMyAddressDataNilService_MembersInjector or similar to set them before use.
    return new McyEditMyAddressDataNilService();
  }
}
