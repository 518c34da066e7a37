/*
 * Dagger factory that builds VfLoggedUserLogoutService instances. It keeps one provider per
 * dependency. get() calls provideInstance, which constructs the service with its no-arg
 * constructor, then pushes each provided value into the base service fields and setters, and
 * finally into resetObservable. Each get() call yields a new service and asks every provider
 * again.
 */
package com.brasalio.sellanor.vf.logout.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds seven providers, one per value the service needs. The same provider feeds both the field
 * injection and the setter injection of a given dependency.
 */
public final class VfLoggedUserLogoutService_Factory implements Factory<VfLoggedUserLogoutService> {


    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<Boolean>> resetObservableProvider;

    /**
     * Stores the providers as given; no value is resolved until get() is called.
     */
    public VfLoggedUserLogoutService_Factory(Provider<Context> contextProvider,
                                             Provider<BaseCacheManager> baseCacheManagerProvider,
                                             Provider<MCareBaseRequestManager> requestManagerProvider,
                                             Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                             Provider<TrackingManager> trackingManagerProvider,
                                             Provider<SecurePreferences> securePreferencesProvider,

                                             Provider<Observable<Boolean>> resetObservableProvider) {


        this.contextProvider = contextProvider;

        this.baseCacheManagerProvider = baseCacheManagerProvider;

        this.requestManagerProvider = requestManagerProvider;

        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;

        this.trackingManagerProvider = trackingManagerProvider;

        this.securePreferencesProvider = securePreferencesProvider;

        this.resetObservableProvider = resetObservableProvider;
    }

    /**
     * Delegates to provideInstance with the stored providers, so each call returns a freshly
     * injected service.
     */
    @Override
    public VfLoggedUserLogoutService get() {
        return provideInstance(contextProvider,

                baseCacheManagerProvider,

                requestManagerProvider,

                sharedPreferencesManagerProvider,

                trackingManagerProvider,

                securePreferencesProvider,

                resetObservableProvider);
    }

    /**
     * Static builder that can be used without a factory object.
     */
    public static VfLoggedUserLogoutService provideInstance(Provider<Context> contextProvider,
                                                            Provider<BaseCacheManager> baseCacheManagerProvider,
                                                            Provider<MCareBaseRequestManager> requestManagerProvider,
                                                            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                            Provider<TrackingManager> trackingManagerProvider,
                                                            Provider<SecurePreferences> securePreferencesProvider,

                                                            Provider<Observable<Boolean>> resetObservableProvider) {
        VfLoggedUserLogoutService instance = new VfLoggedUserLogoutService();
        // The context, cache manager, request manager and shared preferences are each injected
        // twice: once by field and once by setter, with a separate get() call each time. A
        // provider that does not return one shared instance would give the field and the setter
        // different objects.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // Tracking manager and secure preferences are injected once only.
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // resetObservable, the service's own field, is set last through the members injector's
        // static helper.
        VfLoggedUserLogoutService_MembersInjector.injectResetObservable(instance, resetObservableProvider.get());
        return instance;
    }

    /**
     * Static entry point for wiring; it only wraps the seven providers in a new factory.
     */
    public static VfLoggedUserLogoutService_Factory create(Provider<Context> contextProvider,
                                                           Provider<BaseCacheManager> baseCacheManagerProvider,
                                                           Provider<MCareBaseRequestManager> requestManagerProvider,
                                                           Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                           Provider<TrackingManager> trackingManagerProvider,
                                                           Provider<SecurePreferences> securePreferencesProvider,

                                                           Provider<Observable<Boolean>> resetObservableProvider) {
        return new VfLoggedUserLogoutService_Factory(contextProvider,

                baseCacheManagerProvider,

                requestManagerProvider,

                sharedPreferencesManagerProvider,

                trackingManagerProvider,

                securePreferencesProvider,

                resetObservableProvider);
    }

    /**
     * Constructs the service with no injection at all, so every injected field stays unset until a
     * members injector fills it.
     */
    public static VfLoggedUserLogoutService newVfLoggedUserLogoutService() {
        return new VfLoggedUserLogoutService();
    }
}
