/*
 * Fills an already-built VfShopFinderManualSearchService with its dependencies from seven
 * providers. injectMembers writes the base service members and then the subclass's location
 * observable, in the same order as the factory's provideInstance. The static
 * injectVfLocationObserver is also called by that factory, so both build routes set the field the
 * same way.
 */
package com.brasalio.sellanor.vf.shopfinder.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfShopFinderManualSearchService_MembersInjector implements MembersInjector<VfShopFinderManualSearchService> {
  /**
   * The providers are only stored here and are queried anew on each injectMembers call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider;

  public VfShopFinderManualSearchService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfLocationObserverProvider = vfLocationObserverProvider;
  }

  /**
   * Resolves nothing; providers are first called during injectMembers.
   */
  public static MembersInjector<VfShopFinderManualSearchService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {
    return new VfShopFinderManualSearchService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfLocationObserverProvider);
  }

  @Override
  public void injectMembers(VfShopFinderManualSearchService instance) {
    // These field injections come first for the base class members the service uses: context,
    // cache manager, request manager, preferences, tracking and secure preferences.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style injectors run after the field writes. The shared-preferences,
    // request-manager, context and cache-manager providers are each called a second time.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The subclass member is injected after all base members.
    injectVfLocationObserver(instance, vfLocationObserverProvider.get());
  }

  public static void injectVfLocationObserver(VfShopFinderManualSearchService instance,
      Observable<VfLocationServiceModel> vfLocationObserver) {
    // A plain field write, possible because the field is protected and this class is in the same
    // package.
    instance.vfLocationObserver = vfLocationObserver;
  }
}
