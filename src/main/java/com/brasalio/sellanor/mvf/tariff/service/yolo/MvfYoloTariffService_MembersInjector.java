/*
 * Fills the injectable members of an already constructed MvfYoloTariffService, for objects not
 * created by the factory. The providers are stored at construction, and each injectMembers call
 * reads them again. It writes the BaseService members first through BaseService_MembersInjector
 * and then the postpaid user model. The static injectPostpaidLoggedInUserModel is also called by
 * MvfYoloTariffService_Factory.provideInstance, so changing how that field is set changes both
 * paths.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfYoloTariffService_MembersInjector
    implements MembersInjector<MvfYoloTariffService> {
  /**
   * Providers are kept unresolved; no value is read until injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider;

  public MvfYoloTariffService_MembersInjector(Provider<Context> contextProvider,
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
   * Returns the MembersInjector interface type so callers depend only on it; none of the providers
   * are called here.
   */
  public static MembersInjector<MvfYoloTariffService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider) {
    return new MvfYoloTariffService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, postpaidLoggedInUserModelProvider);
  }

  /**
   * Overwrites whatever values the instance already holds, and each run on the same object pulls
   * fresh values from the providers.
   */
  @Override
  public void injectMembers(MvfYoloTariffService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four setter injections reuse the providers from the field injections above, so
    // context, cache manager, request manager and shared preferences are each fetched twice per
    // call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Runs last, after every BaseService member is in place.
    injectPostpaidLoggedInUserModel(instance, postpaidLoggedInUserModelProvider.get());
  }

  /**
   * Plain field write with no null check, so a null model is stored as null; the field has to be
   * visible from this package for this assignment to compile.
   */
  public static void injectPostpaidLoggedInUserModel(MvfYoloTariffService instance,
      VfPostpaidUserModel postpaidLoggedInUserModel) {
    instance.postpaidLoggedInUserModel = postpaidLoggedInUserModel;
  }
}
