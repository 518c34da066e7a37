/*
 * Completes dependency injection for a built MvfPersonalAgentSendEmailService, which declares no
 * injected members of its own. injectMembers passes the five providers to
 * BaseService_MembersInjector, then sets the same dependencies again through the service's setters
 * using fresh get() calls. A null instance throws NullPointerException.
 */
package com.brasalio.sellanor.mvf.personal_agent.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfPersonalAgentSendEmailService_MembersInjector implements MembersInjector<MvfPersonalAgentSendEmailService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    public MvfPersonalAgentSendEmailService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * This is a static shortcut for the constructor; the providers are only stored here and are
     * not queried.
     */
    public static MembersInjector<MvfPersonalAgentSendEmailService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        return new MvfPersonalAgentSendEmailService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider);
    }

    public void injectMembers(MvfPersonalAgentSendEmailService instance) {
        // The null check comes before any provider is used, so a null instance fails before any
        // get() call.
        if (instance != null) {
            BaseService_MembersInjector.injectContext(instance, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
            // Each setter gets its own get() from the same provider used just above, so a provider
            // that does not cache can supply a different object here than to the base injector.
            instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
            instance.setRequestManager(this.requestManagerProvider.get());
            instance.setContext(this.contextProvider.get());
            instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
            // Nothing beyond the five inherited dependencies is set, matching the service, which
            // has no fields of its own to inject.
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
