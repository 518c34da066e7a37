/*
 * Dagger members injector that fills the fields of an already constructed
 * VfGigaliveOffersHistoryGetService. It holds the same eight providers as the factory.
 * injectMembers fetches a value from each one and hands it to the base-service and
 * nil-base-service injectors, then sets the campaign mapper itself. The static
 * injectCampaignMapper writes the service's package-visible field directly and is also called from
 * the factory's provideInstance.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfGigaliveOffersHistoryGetService_MembersInjector implements MembersInjector<VfGigaliveOffersHistoryGetService> {
    /**
     * Each provider is asked for a fresh value on every injectMembers call, not once at
     * construction.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    private final Provider<TargetCampaignMapper> campaignMapperProvider;

    public VfGigaliveOffersHistoryGetService_MembersInjector(Provider<Context> contextProvider,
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
     * Only wraps the providers; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<VfGigaliveOffersHistoryGetService> create(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider) {
        return new VfGigaliveOffersHistoryGetService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, campaignMapperProvider);
    }

    /**
     * Works on an existing instance, such as one from newVfGigaliveOffersHistoryGetService.
     * Calling it again sets every field anew from the providers.
     */
    @Override
    public void injectMembers(VfGigaliveOffersHistoryGetService instance) {
        // The injection order matches the factory's provideInstance, with base-class fields first.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // These four dependencies are fetched again for the setter-style injection points, so each
        // provider is called twice per injection.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        // The subclass's own field comes last; without it the history subscriber cannot map
        // campaigns.
        injectCampaignMapper(instance, campaignMapperProvider.get());
    }

    /**
     * The direct assignment works because campaignMapper has package access and this class shares
     * the service's package. The mapper is stored as given, with no null check, and any earlier
     * value is replaced.
     */
    public static void injectCampaignMapper(VfGigaliveOffersHistoryGetService instance,
            TargetCampaignMapper campaignMapper) {
        instance.campaignMapper = campaignMapper;
    }
}
