/*
 * Dagger factory that builds fully injected VfGigaliveOffersHistoryGetService instances. It keeps
 * one provider per dependency. get and provideInstance create the service with its empty
 * constructor, then fill the base-service fields, the session renew service and the campaign
 * mapper through the members injectors. create wraps a set of providers in a new factory, while
 * newVfGigaliveOffersHistoryGetService returns a service with no fields injected.
 */
package com.brasalio.sellanor.vf.offers.history.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfGigaliveOffersHistoryGetService_Factory implements Factory<VfGigaliveOffersHistoryGetService> {
    /**
     * Providers are queried at every build rather than once, so each service receives whatever its
     * provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    private final Provider<TargetCampaignMapper> campaignMapperProvider;

    public VfGigaliveOffersHistoryGetService_Factory(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
        this.campaignMapperProvider = campaignMapperProvider;
    }

    /**
     * Each call builds and returns a new service; the factory keeps no instance of its own.
     */
    @Override
    public VfGigaliveOffersHistoryGetService get() {
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, campaignMapperProvider);
    }

    /**
     * Usable without a factory instance; the same eight providers are passed in explicitly and are
     * read in the order of the injector calls below.
     */
    public static VfGigaliveOffersHistoryGetService provideInstance(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider) {
        // The constructor does no work, so every dependency is set by the injector calls that
        // follow.
        VfGigaliveOffersHistoryGetService instance = new VfGigaliveOffersHistoryGetService();
        // Inherited base-service fields are filled first, from the top of the class hierarchy
        // down.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The shared preferences manager, request manager, context and cache manager are fetched a
        // second time here for the setter-style injection points. Whether both fetches give the
        // same object depends on the scope of each provider.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The session renew service belongs to the intermediate nil base service and is set after
        // the base fields.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        // Set last; startService's subscriber relies on this mapper for every campaign it
        // receives.
        VfGigaliveOffersHistoryGetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is fetched from them until get is called.
     */
    public static VfGigaliveOffersHistoryGetService_Factory create(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider) {
        return new VfGigaliveOffersHistoryGetService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, campaignMapperProvider);
    }

    /**
     * Returns a service with nothing injected, so context, requestManager and campaignMapper stay
     * unset until injectMembers or equivalent calls fill them.
     */
    public static VfGigaliveOffersHistoryGetService newVfGigaliveOffersHistoryGetService() {
        return new VfGigaliveOffersHistoryGetService();
    }
}
