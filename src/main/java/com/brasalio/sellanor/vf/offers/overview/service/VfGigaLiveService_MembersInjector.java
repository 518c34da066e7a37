/*
 * Injects dependencies into an existing VfGigaLiveService rather than creating one. It keeps one
 * Provider per dependency. injectMembers queries them in the same order the factory uses:
 * BaseService members first, including the Set variants, then VfTargetService members, then
 * vfConfigService.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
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
 * Needed when something else has already constructed the service and only its fields still need to
 * be filled.
 */
public final class VfGigaLiveService_MembersInjector implements MembersInjector<VfGigaLiveService> {
    /**
     * Providers are queried anew on every injectMembers call, not when this injector is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

    private final Provider<TargetCampaignMapper> campaignMapperProvider;

    private final Provider<GigaliveAndAngeboteManager> managerProvider;

    private final Provider<VfConfigService> vfConfigServiceProvider;

    /**
     * Only stores the providers; nothing is resolved or injected here.
     */
    public VfGigaLiveService_MembersInjector(Provider<Context> contextProvider,
                                             Provider<BaseCacheManager> baseCacheManagerProvider,
                                             Provider<MCareBaseRequestManager> requestManagerProvider,
                                             Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                             Provider<TrackingManager> trackingManagerProvider,
                                             Provider<SecurePreferences> securePreferencesProvider,
                                             Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
                                             Provider<TargetCampaignMapper> campaignMapperProvider,
                                             Provider<GigaliveAndAngeboteManager> managerProvider,
                                             Provider<VfConfigService> vfConfigServiceProvider) {
      this.contextProvider = contextProvider;
      this.baseCacheManagerProvider = baseCacheManagerProvider;
      this.requestManagerProvider = requestManagerProvider;
      this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
      this.trackingManagerProvider = trackingManagerProvider;
      this.securePreferencesProvider = securePreferencesProvider;
      this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
      this.campaignMapperProvider = campaignMapperProvider;
      this.managerProvider = managerProvider;
      this.vfConfigServiceProvider = vfConfigServiceProvider;
    }

    /**
     * Builds an injector from the providers and injects nothing until injectMembers is called.
     */
    public static MembersInjector<VfGigaLiveService> create(Provider<Context> contextProvider,
        Provider<BaseCacheManager> baseCacheManagerProvider,
        Provider<MCareBaseRequestManager> requestManagerProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<TrackingManager> trackingManagerProvider,
        Provider<SecurePreferences> securePreferencesProvider,
        Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
        Provider<TargetCampaignMapper> campaignMapperProvider,
        Provider<GigaliveAndAngeboteManager> managerProvider,
        Provider<VfConfigService> vfConfigServiceProvider) {
      return new VfGigaLiveService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, vfConfigServiceProvider);
    }

    @Override
    public void injectMembers(VfGigaLiveService instance) {
      // Any earlier values in these members are overwritten each time injectMembers runs on the
      // same instance.
      BaseService_MembersInjector.injectContext(instance, contextProvider.get());
      BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
      BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
      BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
      BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
      BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
      // These Set variants get a second value from the same providers already used above, so those
      // providers have get() called twice.
      BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
      BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
      BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
      BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
      // These three VfTargetService members include the campaignMapper and manager the service
      // relies on.
      VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
      VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
      VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
      // Set last, once every inherited member is in place.
      injectVfConfigService(instance, vfConfigServiceProvider.get());
    }

    /**
     * Assigns the field directly, so VfGigaLiveService must keep vfConfigService visible within
     * this package.
     */
    public static void injectVfConfigService(VfGigaLiveService instance,
        VfConfigService vfConfigService) {
      instance.vfConfigService = vfConfigService;
    }
}
