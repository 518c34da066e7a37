/*
 * Fills a VfHomeSaveSelectedCategoriesService with its dependencies, as a Dagger MembersInjector.
 * create builds the injector around five providers, which are kept in final fields, and
 * injectMembers later reads values from them into a given instance. Each of the two methods builds
 * an AspectJ join point from a static part prepared once by ajc$preClinit. On any throwable, the
 * method passes that join point and the throwable to ExceptionHandler's ExceptionLogging, then
 * rethrows the same throwable.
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

public final class VfHomeSaveSelectedCategoriesService_MembersInjector implements MembersInjector<VfHomeSaveSelectedCategoriesService> {
    /**
     * The static join point parts for create and injectMembers. The static block below fills them
     * when the class is initialised, so they exist before either method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    /**
     * Describes create and injectMembers to the AspectJ reflect Factory by declaring class, name,
     * parameter types and parameter names, so the join points made at run time carry that
     * signature.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeSaveSelectedCategoriesService_MembersInjector.java", VfHomeSaveSelectedCategoriesService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider", "", "dagger.MembersInjector"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService_MembersInjector", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService", "instance", "", "void"), 59);
    }

    /**
     * The dependencies are held as providers rather than values, so every injectMembers call asks
     * them again through get.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    public VfHomeSaveSelectedCategoriesService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * This static entry only wraps the constructor. No provider is checked for null here; each one
     * is stored as given.
     */
    public static MembersInjector<VfHomeSaveSelectedCategoriesService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
        MembersInjector membersInjector;
        // The join point records all five providers as arguments. It is built before the try so
        // that the catch can hand it to the logging call.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider});
        try {
            membersInjector = new VfHomeSaveSelectedCategoriesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider);
            return membersInjector;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // After logging, the same throwable is rethrown, so the caller of create still sees
            // the failure.
            throw throwable;
        }
    }

    /**
     * The order of injection matters. First the five BaseService fields are set through
     * BaseService_MembersInjector. Then four setters on the instance receive fresh get results
     * from the shared preferences, request manager, context and cache providers. The tracking
     * manager goes only through the base helper.
     */
    public void injectMembers(VfHomeSaveSelectedCategoriesService instance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            // The null check sits inside the try, so this NullPointerException is also passed to
            // ExceptionLogging before it propagates.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            BaseService_MembersInjector.injectContext(instance, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
            instance.setSharedPreferencesManager((SharedPreferencesManager) this.sharedPreferencesManagerProvider.get());
            instance.setRequestManager((MCareBaseRequestManager) this.requestManagerProvider.get());
            instance.setContext((Context) this.contextProvider.get());
            instance.setBaseCacheManager((BaseCacheManager) this.baseCacheManagerProvider.get());
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
