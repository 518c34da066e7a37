/*
 * Dagger members injector that fills the injectable fields of an already built
 * VfLoggedUserLogoutService. injectMembers resolves each provider and hands the value to the base
 * service's static inject helpers. It then sets resetObservable through its own helper, so this is
 * the path for instances not made by the factory. The factory also calls the static
 * injectResetObservable.
 */
package com.brasalio.sellanor.vf.logout.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Keeps one provider per injected value, in the same order as the factory's providers.
 */
public final class VfLoggedUserLogoutService_MembersInjector implements MembersInjector<VfLoggedUserLogoutService> {


    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<Boolean>> resetObservableProvider;

    /**
     * Only stores providers; values are fetched anew on each injectMembers call.
     */
    public VfLoggedUserLogoutService_MembersInjector(Provider<Context> contextProvider,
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
     * Static wiring entry point that wraps the seven providers in a new injector.
     */
    public static MembersInjector<VfLoggedUserLogoutService> create(Provider<Context> contextProvider,
                                                                    Provider<BaseCacheManager> baseCacheManagerProvider,
                                                                    Provider<MCareBaseRequestManager> requestManagerProvider,
                                                                    Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                                    Provider<TrackingManager> trackingManagerProvider,
                                                                    Provider<SecurePreferences> securePreferencesProvider,

                                                                    Provider<Observable<Boolean>> resetObservableProvider) {
        return new VfLoggedUserLogoutService_MembersInjector(contextProvider,

                baseCacheManagerProvider,

                requestManagerProvider,

                sharedPreferencesManagerProvider,

                trackingManagerProvider,

                securePreferencesProvider,

                resetObservableProvider);
    }

    /**
     * Calls get() afresh for every inject step. As a result, shared preferences, request manager,
     * context and cache manager are each fetched twice, once for the field and once for the
     * setter.
     */
    @Override
    public void injectMembers(VfLoggedUserLogoutService instance) {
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
        // resetObservable is injected after all base service members.
        injectResetObservable(instance, resetObservableProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class is in the same
     * package as the service.
     */
    public static void injectResetObservable(VfLoggedUserLogoutService instance, Observable<Boolean> resetObservable) {
        instance.resetObservable = resetObservable;
    }
}
