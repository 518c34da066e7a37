/*
 * Fills a VfGenesysBaseService instance from six Dagger providers that are stored when the
 * injector is constructed. create builds the injector. injectMembers hands five of the providers
 * to BaseService_MembersInjector's static helpers. It then sets the shared preferences manager,
 * request manager, context and cache manager again through the instance's setters, and last
 * assigns the master config observable field directly. injectMasterConfigModelObservable performs
 * only that last step. Every method first builds an AspectJ join point and, on any Throwable,
 * passes both to ExceptionHandler's ExceptionLogging before rethrowing.
 */
package com.brasalio.sellanor.utils.genesys;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * M only mirrors VfGenesysBaseService's own type parameter; no code here reads or depends on it.
 */
public final class VfGenesysBaseService_MembersInjector<M> implements MembersInjector<VfGenesysBaseService<M>> {
    /**
     * These static join point descriptors are filled once by ajc$preClinit: the first for create,
     * the second for injectMembers and the third for injectMasterConfigModelObservable.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * The providers are stored rather than their values, so each injectMembers call asks them
     * again. The constructor accepts null providers without any check.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Each descriptor records a method's name, declaring class, parameter types and names, and
     * return type. It is later combined with the runtime arguments in makeJP and handed to
     * ExceptionLogging on failure.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VfGenesysBaseService_MembersInjector.java", VfGenesysBaseService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysBaseService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:masterConfigModelObservableProvider", "", "dagger.MembersInjector"), 57);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.utils.genesys.VfGenesysBaseService_MembersInjector", "com.brasalio.sellanor.utils.genesys.VfGenesysBaseService", "instance", "", "void"), 68);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "injectMasterConfigModelObservable", "com.brasalio.sellanor.utils.genesys.VfGenesysBaseService_MembersInjector", "com.brasalio.sellanor.utils.genesys.VfGenesysBaseService:javax.inject.Provider", "instance:masterConfigModelObservableProvider", "", "void"), 91);
    }

    static {
        // Static initialization finishes before any static method or constructor can run, so no
        // method here ever reads an unset descriptor.
        ajc$preClinit();
    }

    public VfGenesysBaseService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    }

    /**
     * This only wraps the constructor, so the six providers must arrive in the same order:
     * context, cache manager, request manager, shared preferences, tracking, master config
     * observable.
     */
    public static <M> MembersInjector<VfGenesysBaseService<M>> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider});
        try {
            return new VfGenesysBaseService_MembersInjector<>(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public void injectMembers(VfGenesysBaseService<M> instance) {
        // The join point is built before the null check, so a null instance is still reported
        // through ExceptionLogging together with the NullPointerException thrown below.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            if (instance != null) {
                // The static helpers receive the providers themselves, and the setters below
                // receive values read from them. The tracking manager gets no setter call, so it
                // is set only through its helper.
                BaseService_MembersInjector.injectContext(instance, this.contextProvider);
                BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
                BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
                BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
                BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
                instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
                instance.setRequestManager(this.requestManagerProvider.get());
                instance.setContext(this.contextProvider.get());
                instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
                // The field is written directly, which requires it to be non-private and visible
                // from this package. It is assigned after all base-class members are in place.
                instance.masterConfigModelObservable = this.masterConfigModelObservableProvider.get();
                return;
            }
            // This is reached only for a null instance; the throw passes through the catch below,
            // so it is logged before it propagates.
            throw new NullPointerException("Cannot inject members into a null reference");
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * This injects only the observable. Unlike injectMembers it has no null check, so a null
     * instance or provider ends in a NullPointerException that is logged and rethrown.
     */
    public static <M> void injectMasterConfigModelObservable(VfGenesysBaseService<M> instance, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, instance, masterConfigModelObservableProvider);
        try {
            instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
