/*
 * Fills an already constructed MvfTariffExtrasPostService with dependencies from six providers
 * held since construction. injectMembers rejects null, then sets the fields shared by base
 * services through BaseService_MembersInjector. It sets four of them again through the service's
 * own setters, and last gives the service a session renew service through
 * NilBaseService_MembersInjector. create is a static wrapper around the constructor that takes the
 * same six providers in the same order. Every method logs any Throwable through ExceptionHandler
 * with a static method description and rethrows it.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MvfTariffExtrasPostService_MembersInjector implements MembersInjector<MvfTariffExtrasPostService> {

    /**
     * Descriptions of create and injectMembers, built once by ajc$preClinit at class load.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Providers are kept, not resolved; values are pulled from them only inside injectMembers.
     */
    private
    final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfTariffExtrasPostService_MembersInjector.java", MvfTariffExtrasPostService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:sessionRenewServiceProvider", "", "dagger.MembersInjector"), 56);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService_MembersInjector", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService", "instance", "", "void"), 67);
    }

    public MvfTariffExtrasPostService_MembersInjector(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        // No null checks here, so a null provider is not detected until injectMembers uses it.
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    }public static MembersInjector<MvfTariffExtrasPostService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        // The six arguments are boxed into one array so the logging handler can report all of
        // them.
        JoinPoint tjp = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider,baseCacheManagerProvider,requestManagerProvider,sharedPreferencesManagerProvider,trackingManagerProvider,sessionRenewServiceProvider});
        try{return new MvfTariffExtrasPostService_MembersInjector(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                sessionRenewServiceProvider);
        }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}@Override
    public void injectMembers(MvfTariffExtrasPostService instance) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this, instance);
        // A null instance fails here with a NullPointerException carrying this message; the
        // handler logs it before it propagates.
        try{if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Each base-level helper takes the provider object itself rather than a resolved
            // value.
            BaseService_MembersInjector.injectContext(instance, contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(
                    instance, sharedPreferencesManagerProvider);
            // The tracking manager is injected only through this helper; no setter call for it
            // follows.
            BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
            // These four setters ask their providers again, so whether they receive the same
            // objects as the helper calls above depends on how each provider is scoped.
            instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
            instance.setRequestManager(requestManagerProvider.get());
            instance.setContext(contextProvider.get());
            instance.setBaseCacheManager(baseCacheManagerProvider.get());
            // The session renew service comes last and is fetched from its provider before the
            // call, unlike the base-level helpers, which take providers.
            NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}
}
