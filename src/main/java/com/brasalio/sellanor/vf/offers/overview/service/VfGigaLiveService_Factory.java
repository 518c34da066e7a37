/*
 * Builds ready-to-use VfGigaLiveService instances for dependency injection. It keeps one Provider
 * per dependency. get() constructs a new service and injects the BaseService members, then the
 * VfTargetService members, then the service's own config service, calling each provider at that
 * moment.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfGigaLiveService_Factory implements Factory<VfGigaLiveService> {
    /**
     * Providers are stored and only queried when an instance is built, never in the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * Supplies the observable injected into VfTargetService's cookie-service member.
     */
    private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

    private final Provider<TargetCampaignMapper> campaignMapperProvider;

    /**
     * Supplies the manager the service uses for its cache reads, writes, clears and request
     * checks.
     */
    private final Provider<GigaliveAndAngeboteManager> managerProvider;

    private final Provider<VfConfigService> vfConfigServiceProvider;

    /**
     * Only stores the providers; nothing is resolved here.
     */
    public VfGigaLiveService_Factory(Provider<Context> contextProvider,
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

    @Override
    public VfGigaLiveService get() {
      // Each call creates and injects a new instance.
      return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, 
          sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, 
          vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, 
          vfConfigServiceProvider);
    }

    /**
     * Injects the same members as VfGigaLiveService_MembersInjector.injectMembers, in the same
     * order; the parent's members are set before this class's config service.
     */
    public static VfGigaLiveService provideInstance(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider,
            Provider<GigaliveAndAngeboteManager> managerProvider,
            Provider<VfConfigService> vfConfigServiceProvider) {
      VfGigaLiveService instance = new VfGigaLiveService();
      BaseService_MembersInjector.injectContext(instance, contextProvider.get());
      BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
      // The request manager, shared preferences manager, context and cache manager are each
      // injected twice, once by the plain injector and once by its Set variant, so each of these
      // providers has get() called twice.
      BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
      BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
      BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
      BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
      BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
      BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
      BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
      BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
      // These three VfTargetService members include the campaignMapper and manager used throughout
      // the service.
      VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
      VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
      VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
      // Set last, through the members injector's static method that assigns the field directly.
      VfGigaLiveService_MembersInjector.injectVfConfigService(instance, vfConfigServiceProvider.get());
      return instance;
    }

    /**
     * Wraps the providers in a factory without creating any service yet.
     */
    public static VfGigaLiveService_Factory create(Provider<Context> contextProvider,
        Provider<BaseCacheManager> baseCacheManagerProvider,
        Provider<MCareBaseRequestManager> requestManagerProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<TrackingManager> trackingManagerProvider,
        Provider<SecurePreferences> securePreferencesProvider,
        Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
        Provider<TargetCampaignMapper> campaignMapperProvider,
        Provider<GigaliveAndAngeboteManager> managerProvider,
        Provider<VfConfigService> vfConfigServiceProvider) {
      return new VfGigaLiveService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, vfConfigServiceProvider);
    }

    /**
     * Returns an instance with no dependencies set; it needs injection before startService can use
     * its context, manager or config service.
     */
    public static VfGigaLiveService newVfGigaLiveService() {
      return new VfGigaLiveService();
    }
}
