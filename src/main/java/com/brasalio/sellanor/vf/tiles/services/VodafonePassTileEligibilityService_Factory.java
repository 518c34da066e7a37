/*
 * Builds VodafonePassTileEligibilityService instances for Dagger from seven providers. The
 * constructor or create stores them, and get delegates to provideInstance. provideInstance
 * constructs a new service, writes the inherited BaseService members, and then sets the subscriber
 * details service that the eligibility check subscribes to. A service built without that last step
 * has a null details service when the postpaid branch runs.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodafonePassTileEligibilityService_Factory implements Factory<VodafonePassTileEligibilityService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider;

  public VodafonePassTileEligibilityService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfNilSubscriberDetailsServiceProvider = mvfNilSubscriberDetailsServiceProvider;
  }

  /**
   * Every call builds a fresh service and makes a fresh pull from each provider; no instance is
   * cached here.
   */
  @Override
  public VodafonePassTileEligibilityService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilSubscriberDetailsServiceProvider);
  }

  /**
   * Being static, it lets the service be built from any set of providers without creating a
   * factory.
   */
  public static VodafonePassTileEligibilityService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider) {
    // Construction comes first and injection after, so code in the constructors runs before any
    // injected member is set.
    VodafonePassTileEligibilityService instance = newVodafonePassTileEligibilityService();
    // Base members follow the same order as the other injectors: six field writes followed by four
    // injectSet calls.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each of these re-queries a provider already used above, so an unscoped binding gives the
    // injectSet call a separate object from the field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass field last; calling the members injector's static helper makes this path and
    // members injection set the field the same way.
    VodafonePassTileEligibilityService_MembersInjector.injectMvfNilSubscriberDetailsService(instance, mvfNilSubscriberDetailsServiceProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers in a new factory without resolving them.
   */
  public static VodafonePassTileEligibilityService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider) {
    return new VodafonePassTileEligibilityService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilSubscriberDetailsServiceProvider);
  }

  /**
   * Bare construction with nothing injected, including the details service, which stays null until
   * it is injected.
   */
  public static VodafonePassTileEligibilityService newVodafonePassTileEligibilityService() {
    return new VodafonePassTileEligibilityService();
  }
}
