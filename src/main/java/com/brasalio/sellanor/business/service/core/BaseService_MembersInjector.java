/*
 * Injects dependencies into an existing BaseService. injectMembers fills the six fields straight
 * from their providers and then calls the four injected setters with fresh provider values, the
 * same order provideInstance in BaseService_Factory follows. The static inject methods each do one
 * step, either writing a field directly or calling the matching setter. The Provider overloads at
 * the end read their provider and forward to the value form. Writing protected fields directly
 * works because this class shares BaseService's package.
 */
package com.brasalio.sellanor.business.service.core;

import android.content.Context;

import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseService_MembersInjector<M> implements MembersInjector<BaseService<M>> {
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * Keeps the providers; values are taken only when an injection runs.
     */
    public BaseService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {  
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Returns a new injector for these providers, typed as the MembersInjector interface.
     */
    public static <M> MembersInjector<BaseService<M>> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        return new BaseService_MembersInjector<M>(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Field writes come first and setter calls second, so for context, baseCacheManager,
     * requestManager and sharedPreferencesManager the setter's value is the final one;
     * securePreferences and trackingManager are set only once.
     */
    @Override
    public void injectMembers(BaseService<M> instance) {
        instance.context = contextProvider.get();
        instance.baseCacheManager = baseCacheManagerProvider.get();
        instance.requestManager = requestManagerProvider.get();
        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
        instance.trackingManager = trackingManagerProvider.get();
        instance.securePreferences = securePreferencesProvider.get();
        instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
        instance.setRequestManager(requestManagerProvider.get());
        instance.setContext(contextProvider.get());
        instance.setBaseCacheManager(baseCacheManagerProvider.get());
    }

    /**
     * Writes the field directly and skips the setter, so nothing a subclass does in an overridden
     * setter runs here.
     */
    public static <M> void injectContext(BaseService<M> instance, Context context) {
        instance.context = context;
    }

    public static <M> void injectBaseCacheManager(BaseService<M> instance, BaseCacheManager baseCacheManager) {
        instance.baseCacheManager = baseCacheManager;
    }

    public static <M> void injectRequestManager(BaseService<M> instance, MCareBaseRequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static <M> void injectSharedPreferencesManager(BaseService<M> instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static <M> void injectTrackingManager(BaseService<M> instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static <M> void injectSecurePreferences(BaseService<M> instance, SecurePreferences securePreferences) {
        instance.securePreferences = securePreferences;
    }

    /**
     * Goes through the setter, so a subclass override of setSharedPreferencesManager runs; the
     * three methods below work the same way.
     */
    public static <M> void injectSetSharedPreferencesManager(BaseService<M> instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.setSharedPreferencesManager(sharedPreferencesManager);
    }

    public static <M> void injectSetRequestManager(BaseService<M> instance, MCareBaseRequestManager requestManager) {
        instance.setRequestManager(requestManager);
    }

    public static <M> void injectSetContext(BaseService<M> instance, Context context) {
        instance.setContext(context);
    }

    public static <M> void injectSetBaseCacheManager(BaseService<M> instance, BaseCacheManager baseCacheManager) {
        instance.setBaseCacheManager(baseCacheManager);
    }

    /**
     * Provider variants, as the older generated injectors call them: each reads its provider once.
     */
    public static <M> void injectContext(BaseService<M> instance, Provider<Context> contextProvider) {
        // Chosen by overload resolution when a Provider rather than a Context is passed; it calls
        // get once and hands that value to the field-writing form.
        injectContext(instance, contextProvider.get());
    }

    public static <M> void injectBaseCacheManager(BaseService<M> instance, Provider<BaseCacheManager> baseCacheManagerProvider) {
        injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    }

    public static <M> void injectRequestManager(BaseService<M> instance, Provider<MCareBaseRequestManager> requestManagerProvider) {
        injectRequestManager(instance, requestManagerProvider.get());
    }

    public static <M> void injectSharedPreferencesManager(BaseService<M> instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    }

    public static <M> void injectTrackingManager(BaseService<M> instance, Provider<TrackingManager> trackingManagerProvider) {
        injectTrackingManager(instance, trackingManagerProvider.get());
    }
}
