/*
 * Dagger members injector that fills the injectable fields of an already-built eligibility service
 * from seven providers. Each injectMembers call first sets the members inherited from the base
 * service through BaseService_MembersInjector, then sets the class's own subscriber-details field.
 * Four providers (context, cache manager, request manager, shared preferences) are each asked
 * twice per call, once for the field-style injector and once for the setter-style one.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodafonePassTileEligibilityService_MembersInjector implements MembersInjector<VodafonePassTileEligibilityService> {
  /**
   * Providers are stored rather than instances, so values are fetched fresh on every injectMembers
   * call; an unscoped binding can therefore hand different objects to different service instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider;

  public VodafonePassTileEligibilityService_MembersInjector(
      Provider<Context> contextProvider,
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
   * Same as the constructor but typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<VodafonePassTileEligibilityService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider) {
    return new VodafonePassTileEligibilityService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilSubscriberDetailsServiceProvider);
  }

  @Override
  public void injectMembers(VodafonePassTileEligibilityService instance) {
    // Base-class members are injected before the subclass field, so any setter run during this
    // phase sees the inherited dependencies but not yet the subscriber-details service.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // This second round calls get() again on the same providers; if a binding is unscoped, the
    // setter may receive a different object than the one just injected above for the same type.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The own field is set last and needs no base-class helper because it is declared on the
    // injected type itself.
    injectMvfNilSubscriberDetailsService(instance, mvfNilSubscriberDetailsServiceProvider.get());
  }

  /**
   * Static so it can be invoked without an injector object; it writes the field directly, so that
   * field must stay non-private and reachable from this package.
   */
  public static void injectMvfNilSubscriberDetailsService(
      VodafonePassTileEligibilityService instance,
      MvfNilSubscriberDetailsService mvfNilSubscriberDetailsService) {
    instance.mvfNilSubscriberDetailsService = mvfNilSubscriberDetailsService;
  }
}
