/*
 * Builds fully injected MvfYoloTariffService objects from seven providers. The constructor, or the
 * static create, only stores the providers. Their values are pulled when get() runs, which hands
 * them to the static provideInstance. That method constructs the service with its no-argument
 * constructor and fills the BaseService members through BaseService_MembersInjector. It then sets
 * the postpaid user model through MvfYoloTariffService_MembersInjector, in the same sequence that
 * MvfYoloTariffService_MembersInjector.injectMembers uses. newMvfYoloTariffService skips all of
 * this and returns an uninjected object.
 */
package com.brasalio.sellanor.mvf.tariff.service.yolo;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfYoloTariffService_Factory
    implements Factory<MvfYoloTariffService> {
  /**
   * Each field keeps a Provider rather than a resolved value, so nothing is fetched when the
   * factory is built and every get() call asks the providers again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider;

  public MvfYoloTariffService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.postpaidLoggedInUserModelProvider = postpaidLoggedInUserModelProvider;
  }

  /**
   * Every call runs provideInstance afresh and this class caches nothing, so two calls give two
   * distinct service objects.
   */
  @Override
  public MvfYoloTariffService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, postpaidLoggedInUserModelProvider);
  }

  /**
   * Static, so other code can build an instance from providers without a factory object; it
   * returns only after all eleven injections below have run.
   */
  public static MvfYoloTariffService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider) {
    MvfYoloTariffService instance = new MvfYoloTariffService();
    // Superclass members are set first and the subclass field last, matching the order used by the
    // members injector for this service.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences each go in twice, once
    // through the field injectors above and once through these setter injectors, so their
    // providers are each asked two times per build; with an unscoped provider the two calls may
    // yield different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The only member specific to this service; the static helper writes the
    // postpaidLoggedInUserModel field directly.
    MvfYoloTariffService_MembersInjector.injectPostpaidLoggedInUserModel(instance, postpaidLoggedInUserModelProvider.get());
    return instance;
  }

  /**
   * Wraps the seven providers in a new factory without calling any of them.
   */
  public static MvfYoloTariffService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider) {
    return new MvfYoloTariffService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, postpaidLoggedInUserModelProvider);
  }

  /**
   * Returns a bare instance, so none of the members filled by provideInstance are set until
   * something injects them.
   */
  public static MvfYoloTariffService newMvfYoloTariffService() {
    return new MvfYoloTariffService();
  }
}
