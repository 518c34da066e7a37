/*
 * Supplies a VfHomeSaveSelectedPackagePerCategoryService with its context, cache, request,
 * shared-preference and tracking dependencies. It is the kind of MembersInjector that
 * VfHomeSaveSelectedPackagePerCategoryService_Factory takes in create. create stores five
 * providers. injectMembers reads them into the instance, first through BaseService_MembersInjector
 * and then through the service's own setters. Both methods wrap their work in a join point built
 * from static parts that ajc$preClinit sets up, pass any throwable to ExceptionLogging and rethrow
 * it.
 */
package com.brasalio.sellanor.vf.home.service;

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

public final class VfHomeSaveSelectedPackagePerCategoryService_MembersInjector implements MembersInjector<VfHomeSaveSelectedPackagePerCategoryService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // The static block runs ajc$preClinit, so both static parts exist before create or
        // injectMembers builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Registers the signatures of create and injectMembers, parameter names included, so the
        // join points made later can identify those methods.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeSaveSelectedPackagePerCategoryService_MembersInjector.java", VfHomeSaveSelectedPackagePerCategoryService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider", "", "dagger.MembersInjector"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService_MembersInjector", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService", "instance", "", "void"), 59);
    }

    /**
     * Kept as providers, not values, so every injectMembers call calls get on them again.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    public VfHomeSaveSelectedPackagePerCategoryService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * The public static way to obtain this injector. It does the same as the constructor, adding
     * failure logging.
     */
    public static MembersInjector<VfHomeSaveSelectedPackagePerCategoryService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        MembersInjector membersInjector;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider});
        try {
            membersInjector = new VfHomeSaveSelectedPackagePerCategoryService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider);
            return membersInjector;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * The instance receives its dependencies twice. Example: the context provider is first passed
     * to injectContext, and then get is called on it again for setContext. The cache, request
     * manager and shared preferences providers follow the same pattern.
     */
    public void injectMembers(VfHomeSaveSelectedPackagePerCategoryService instance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            // Null is rejected before any provider is used, and the exception passes through the
            // logging catch.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            BaseService_MembersInjector.injectContext(instance, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
            // The tracking manager has no setter step after this, unlike the other four
            // dependencies.
            BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
            instance.setSharedPreferencesManager((SharedPreferencesManager) this.sharedPreferencesManagerProvider.get());
            instance.setRequestManager((MCareBaseRequestManager) this.requestManagerProvider.get());
            instance.setContext((Context) this.contextProvider.get());
            instance.setBaseCacheManager((BaseCacheManager) this.baseCacheManagerProvider.get());
        } catch (Throwable throwable) {
            // The throwable is logged and then rethrown, so an injection failure still reaches
            // whoever called injectMembers.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
