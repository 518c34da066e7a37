/*
 * Builds BaseEligibilityService instances for Dagger. get creates one through the no-argument
 * constructor and then pushes six dependencies into it, first through the field-style
 * BaseService_MembersInjector methods and then through the setter-style ones. The providers are
 * held from construction onward and asked for a value at each injection, so every get returns a
 * new, fully injected service. The static create and provideInstance methods let callers build the
 * factory, or an instance, without already holding a factory.
 */
package com.brasalio.sellanor.vf.tiles.services;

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
public final class BaseEligibilityService_Factory  implements Factory<BaseEligibilityService>{
    // One provider per injected dependency; each is fixed at construction and queried again on
    // every get.
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    @SuppressWarnings("unchecked")
    public BaseEligibilityService_Factory(Provider<Context> contextProvider,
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

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    @Override
    public BaseEligibilityService get() {
        // Delegates to the static provideInstance with the stored providers, so the instance and
        // static paths inject the same way.
        return provideInstance(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    public static BaseEligibilityService provideInstance(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // Construction comes first and injection after: the constructor takes no arguments, so
        // every dependency arrives only once this instance exists.
        BaseEligibilityService instance = newBaseEligibilityService();
        // Field-style pass, with one call per provider in this order. The context, cache manager,
        // request manager and shared preferences values are requested again below.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter-style pass over four of the six dependencies; the tracking manager and secure
        // preferences are injected once only. Each line calls its provider's get again, so an
        // unscoped provider can hand the setter a different object than the field injection
        // received.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Returned only after all ten injection calls have finished.
        return instance;
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    public static BaseEligibilityService_Factory create(Provider<Context> contextProvider,
                                                        Provider<BaseCacheManager> baseCacheManagerProvider,
                                                        Provider<MCareBaseRequestManager> requestManagerProvider,
                                                        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                        Provider<TrackingManager> trackingManagerProvider,
                                                        Provider<SecurePreferences> securePreferencesProvider) {
        // Only wraps the providers; no provider is queried until get is called.
        return new BaseEligibilityService_Factory(contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    // Plain constructor call with nothing injected. Callers that use it directly must inject the
    // members themselves, as provideInstance does.
    public static BaseEligibilityService newBaseEligibilityService() {
        return new BaseEligibilityService();
    }
}
