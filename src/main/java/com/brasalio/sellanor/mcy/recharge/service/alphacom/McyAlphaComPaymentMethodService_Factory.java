/*
 * Builds fully wired McyAlphaComPaymentMethodService instances from six Providers. get() forwards
 * the stored providers to the static provideInstance. That method creates the service with its
 * no-argument constructor, then pushes every dependency into it through
 * BaseService_MembersInjector before returning it. The static create method is how a caller
 * obtains the factory itself. newMcyAlphaComPaymentMethodService gives a bare instance with
 * nothing injected.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class McyAlphaComPaymentMethodService_Factory implements Factory<McyAlphaComPaymentMethodService> {
  // The providers are only stored by the constructor, and none is queried until get() runs, so
  // each built service receives whatever the providers return at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public McyAlphaComPaymentMethodService_Factory(Provider<Context> contextProvider,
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

  @Override
  public McyAlphaComPaymentMethodService get() {
    // Every call constructs a new service, so this factory never caches or reuses an instance
    // between calls.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  public static McyAlphaComPaymentMethodService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The instance starts with no dependencies, and the ten calls below fill it in before it is
    // returned, so this method never hands out a partly wired service.
    McyAlphaComPaymentMethodService instance = new McyAlphaComPaymentMethodService();
    // The first six calls hand over one object from each of the six providers, including the
    // tracking manager and secure preferences, which appear only here.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The last four calls query the shared-preferences, request-manager, context and cache-manager
    // providers a second time. They pass those results through separate setter-named entry points,
    // so each of these four providers is asked twice per instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  public static McyAlphaComPaymentMethodService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Only wraps the given providers in a new factory; no provider is queried until get() is
    // called on the result.
    return new McyAlphaComPaymentMethodService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  // Returns a service with none of the six dependencies set, so they still have to be supplied,
  // for example by McyAlphaComPaymentMethodService_MembersInjector, before the service is used.
  public static McyAlphaComPaymentMethodService newMcyAlphaComPaymentMethodService() {
    return new McyAlphaComPaymentMethodService();
  }
}
