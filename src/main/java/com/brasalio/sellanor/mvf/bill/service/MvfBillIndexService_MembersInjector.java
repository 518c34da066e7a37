/*
 * Injects the BaseService dependencies into an MvfBillIndexService constructed elsewhere, using
 * six providers captured when the injector is created. injectMembers makes the same ten helper
 * calls, in the same order, as MvfBillIndexService_Factory.provideInstance. An instance injected
 * here therefore ends with the same dependencies set as one built by the factory. Unlike the
 * dunning service's injector, there is no session renew step.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can be applied to many instances, and each application
 * asks the providers anew.
 */
public final class MvfBillIndexService_MembersInjector implements MembersInjector<MvfBillIndexService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;

    public MvfBillIndexService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Equivalent to the constructor; it resolves no provider and returns the interface type.
     */
    public static MembersInjector<MvfBillIndexService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        return new MvfBillIndexService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    @Override
    public void injectMembers(MvfBillIndexService instance) {
        // The six field helpers run first, each fed by its own get() call.
        BaseService_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, this.securePreferencesProvider.get());
        // Setter-style helpers follow for four of the six dependencies and ask each provider
        // again; with unscoped bindings the field and the setter may receive different objects.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, this.baseCacheManagerProvider.get());
    }
}
