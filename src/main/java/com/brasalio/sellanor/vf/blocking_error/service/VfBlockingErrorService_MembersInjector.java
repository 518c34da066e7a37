/*
 * Fills the injected fields of a VfBlockingErrorService that was constructed elsewhere, using one
 * stored Provider per dependency. injectMembers runs the same sequence as the factory: all base
 * service fields through BaseService_MembersInjector, then gson through the static injectGson,
 * which the factory also calls directly. Each injectMembers call asks the providers again, so
 * injecting the same instance twice replaces its fields with whatever the providers return at that
 * moment.
 */
package com.brasalio.sellanor.vf.blocking_error.service;

import android.content.Context;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfBlockingErrorService_MembersInjector implements MembersInjector<VfBlockingErrorService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public VfBlockingErrorService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    // The constructor only stores the providers; they are not called here.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VfBlockingErrorService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    // Wraps the providers in a new injector without calling any of them.
    return new VfBlockingErrorService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VfBlockingErrorService instance) {
    // Base fields are set in the same order as in provideInstance, so a service injected either
    // way ends up with the same assignments.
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
    // gson comes last, after every base service field is in place.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(VfBlockingErrorService instance, Gson gson) {
    // A direct field write that works because this class is in the same package as the service,
    // whose gson field has default access.
    instance.gson = gson;
  }
}
