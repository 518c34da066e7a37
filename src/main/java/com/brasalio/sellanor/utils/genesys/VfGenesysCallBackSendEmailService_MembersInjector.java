/*
 * Fills a VfGenesysCallBackSendEmailService from five providers stored when the injector is
 * constructed: context, cache manager, request manager, shared preferences and tracking manager.
 * VfGenesysCallBackSendEmailService_Factory.get runs the injector it was given right after calling
 * the constructor, so injection is complete before startService can reach the request manager.
 * create only wraps the constructor. injectMembers passes each provider to
 * BaseService_MembersInjector's static helpers, then sets four of the values again through the
 * service's setters. Both methods log any Throwable through ExceptionHandler with a join point and
 * rethrow it.
 */
package com.brasalio.sellanor.utils.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class VfGenesysCallBackSendEmailService_MembersInjector implements MembersInjector<VfGenesysCallBackSendEmailService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * There is no master config provider here, because this service extends BaseService rather
     * than VfGenesysBaseService. The constructor stores the providers without checking them for
     * null.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Two descriptors are recorded: the first for create and the second for injectMembers. Each is
     * later combined with the runtime arguments and passed to ExceptionLogging on failure.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VfGenesysCallBackSendEmailService_MembersInjector.java", VfGenesysCallBackSendEmailService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider", "", "dagger.MembersInjector"), 49);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService_MembersInjector", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService", "instance", "", "void"), 59);
    }

    static {
        // Static initialization runs before create or the constructor can execute, so neither
        // descriptor is unset when a join point is built.
        ajc$preClinit();
    }

    public VfGenesysCallBackSendEmailService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static MembersInjector<VfGenesysCallBackSendEmailService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        // The five providers are packed into an array so that the join point carries all of them
        // as the call's arguments.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider});
        try {
            return new VfGenesysCallBackSendEmailService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public void injectMembers(VfGenesysCallBackSendEmailService instance) {
        // The join point is built before the null check, so a null instance is logged together
        // with the NullPointerException thrown below.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            if (instance != null) {
                // The helpers run first and receive the providers themselves. The tracking manager
                // gets no setter call afterwards, so it is set only through its helper.
                BaseService_MembersInjector.injectContext(instance, this.contextProvider);
                BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
                BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
                BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
                BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
                // Each of these four values comes from a new get() call on its provider, made
                // after the helpers have run.
                instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
                instance.setRequestManager(this.requestManagerProvider.get());
                instance.setContext(this.contextProvider.get());
                instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
                return;
            }
            // This is reached only for a null instance; the catch below logs it before it
            // propagates to the caller.
            throw new NullPointerException("Cannot inject members into a null reference");
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
