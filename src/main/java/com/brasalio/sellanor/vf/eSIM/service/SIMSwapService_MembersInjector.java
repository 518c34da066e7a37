/*
 * Fills the dependencies of an already constructed SIMSwapService from Providers it holds. Each
 * Provider is stored at construction and is read only when injectMembers runs. Injection happens
 * in three stages. The BaseService and NilBaseService injectors set the inherited members first.
 * Setters are then called on the instance. Finally configService is assigned directly to its
 * field.
 */
package com.brasalio.sellanor.vf.eSIM.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SIMSwapService_MembersInjector implements MembersInjector<SIMSwapService> {
    /**
     * Each Provider is kept unresolved until injectMembers, so values are fetched per injected
     * instance, not when this injector is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    private final Provider<VfConfigService> configServiceProvider;

    public SIMSwapService_MembersInjector(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider,
            Provider<VfConfigService> configServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
        this.configServiceProvider = configServiceProvider;
    }

    /**
     * Static factory that does the same as calling the constructor with the same seven providers.
     */
    public static MembersInjector<SIMSwapService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider,
            Provider<VfConfigService> configServiceProvider) {
        return new SIMSwapService_MembersInjector(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                sessionRenewServiceProvider,
                configServiceProvider);
    }

    @Override
    public void injectMembers(SIMSwapService instance) {
        // Fails fast on a null target before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields receive the Provider objects, and BaseService_MembersInjector
        // resolves them.
        BaseService_MembersInjector.injectContext(instance, contextProvider);
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
        // These four dependencies were already handed to the base injector above, and each
        // provider is queried again here. Because these setters run last, they decide what the
        // instance finally holds. TrackingManager gets no setter and is set only through the base
        // injector.
        instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
        instance.setRequestManager(requestManagerProvider.get());
        instance.setContext(contextProvider.get());
        instance.setBaseCacheManager(baseCacheManagerProvider.get());
        // Unlike the base injections, this passes an already resolved VfSessionRenewService rather
        // than its Provider.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        // The field is assigned directly rather than through a setter, so configService must stay
        // visible to this package.
        instance.configService = configServiceProvider.get();
    }
}
