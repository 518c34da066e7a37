/*
 * Builds fully wired MvfEnjoyMoreTarifOptionService instances for Dagger from seven providers. The
 * constructor and create only store the providers, and nothing is fetched from them until get()
 * runs provideInstance. provideInstance calls the no-argument service constructor, then hands each
 * dependency to the static helpers of BaseService_MembersInjector and
 * NilBaseService_MembersInjector. MvfEnjoyMoreTarifOptionService_MembersInjector repeats the same
 * sequence for an instance that already exists.
 */
package com.brasalio.sellanor.mvf.tariff.service.enjoy_more;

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

public final class MvfEnjoyMoreTarifOptionService_Factory implements Factory<MvfEnjoyMoreTarifOptionService> {
  /**
   * Each provider is asked anew on every get(). The factory caches neither a dependency nor a
   * service instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public MvfEnjoyMoreTarifOptionService_Factory(Provider<Context> contextProvider,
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
  public MvfEnjoyMoreTarifOptionService get() {
    // Each call returns a new service, because provideInstance always constructs one. Whether
    // callers share a single instance depends on how Dagger binds this factory, not on this class.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /**
   * Static, so it can be called without a factory object. The order of the calls below is the
   * order in which the new instance receives its dependencies.
   */
  public static MvfEnjoyMoreTarifOptionService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    MvfEnjoyMoreTarifOptionService result = new MvfEnjoyMoreTarifOptionService();
    // The six inject calls run first, then the four injectSet calls, and the session renew service
    // from NilBaseService_MembersInjector comes last.
    BaseService_MembersInjector.injectContext(result, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(result, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(result, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(result, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(result, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(result, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences manager are fetched a second
    // time here. With an unscoped provider, these calls may receive different objects from the
    // ones passed above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(result, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(result, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(result, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(result, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(result, sessionRenewServiceProvider.get());
    return result;
  }

  /**
   * Only stores the providers; no dependency is requested until get() is called on the returned
   * factory.
   */
  public static MvfEnjoyMoreTarifOptionService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new MvfEnjoyMoreTarifOptionService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /**
   * Returns a bare instance with none of the seven dependencies set, so it has to be injected, for
   * example through the members injector, before use.
   */
  public static MvfEnjoyMoreTarifOptionService newMvfEnjoyMoreTarifOptionService() {
    return new MvfEnjoyMoreTarifOptionService();
  }
}
