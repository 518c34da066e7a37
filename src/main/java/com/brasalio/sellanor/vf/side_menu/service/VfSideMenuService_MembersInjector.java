/*
 * Fills a VfSideMenuService with its dependencies from eight providers held by one injector.
 * injectMembers first runs the base-service steps for context, cache manager, request manager,
 * shared preferences and tracking, then calls the service's own setters for four of those, then
 * assigns the three observable fields directly from their providers. The three static inject
 * methods each set one observable field from a provider passed in, with no injector instance
 * needed. Every method is wrapped the same way: a join point is recorded, and any throwable is
 * logged through ExceptionHandler and rethrown unchanged.
 */
package com.brasalio.sellanor.vf.side_menu.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class VfSideMenuService_MembersInjector implements MembersInjector<VfSideMenuService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Each provider is read with get only when a service is injected, so a service receives
     * whatever its provider returns at that moment, and one injector can fill many services over
     * time.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider;

    private final Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider;

    private final Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider;

    /**
     * The providers are stored as given, with no null check; a null provider only fails later,
     * when injectMembers calls get on it.
     */
    public VfSideMenuService_MembersInjector(Provider<Context> contextProvider,
                                             Provider<BaseCacheManager> baseCacheManagerProvider,
                                             Provider<MCareBaseRequestManager> requestManagerProvider,
                                             Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                             Provider<TrackingManager> trackingManagerProvider,
                                             Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider,
                                             Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider,
                                             Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggedUserObservableProvider = loggedUserObservableProvider;
        this.menuConfigModelObservableProvider = menuConfigModelObservableProvider;
        this.locationServiceObservableProvider = locationServiceObservableProvider;

    }

    /**
     * Does the same as the constructor and takes the providers in the same order; the join point
     * carries all eight of them as one array, so a logged failure shows every provider passed in.
     */
    public static MembersInjector<VfSideMenuService> create(Provider<Context> contextProvider,
                                                            Provider<BaseCacheManager> baseCacheManagerProvider,
                                                            Provider<MCareBaseRequestManager> requestManagerProvider,
                                                            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                            Provider<TrackingManager> trackingManagerProvider,
                                                            Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider,
                                                            Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider,
                                                            Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, loggedUserObservableProvider, menuConfigModelObservableProvider, locationServiceObservableProvider});
        try {
            return new VfSideMenuService_MembersInjector(contextProvider, baseCacheManagerProvider,
                    requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider,
                    loggedUserObservableProvider, menuConfigModelObservableProvider,
                    locationServiceObservableProvider);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public void injectMembers(VfSideMenuService instance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            // A null instance is rejected before any provider is touched, so no get runs for it;
            // the NullPointerException thrown here is itself caught below, logged and rethrown.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // The base steps receive the provider objects themselves, not their values, and must
            // run before the setters below so that the setter calls are the last writes for these
            // four dependencies.
            BaseService_MembersInjector.injectContext(instance, contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
            // Each setter gets a value fetched again from the same provider; if a provider returns
            // a new object on every get, the service ends up holding a different object than the
            // base step gave it. The tracking manager is the only one of the five handled by the
            // base step alone.
            instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
            instance.setRequestManager(requestManagerProvider.get());
            instance.setContext(contextProvider.get());
            instance.setBaseCacheManager(baseCacheManagerProvider.get());
            // The three observable fields are written directly, so they must stay visible to this
            // package for this code to compile.
            instance.loggedUserObservable = loggedUserObservableProvider.get();
            instance.menuConfigModelObservable = menuConfigModelObservableProvider.get();
            instance.locationServiceObservable = locationServiceObservableProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Unlike injectMembers this has no null check, so a null instance fails with a
     * NullPointerException on the assignment, which is then logged and rethrown.
     */
    public static void injectLoggedUserObservable(VfSideMenuService instance,
                                                  Provider<Observable<VfLoggedUserModel>> loggedUserObservableProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, instance, loggedUserObservableProvider);
        try {
            instance.loggedUserObservable = loggedUserObservableProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Sets only the menu configuration observable, with the same null handling as
     * injectLoggedUserObservable.
     */
    public static void injectMenuConfigModelObservable(VfSideMenuService instance,
                                                       Provider<Observable<VfMasterConfigModel>> menuConfigModelObservableProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, instance, menuConfigModelObservableProvider);
        try {
            instance.menuConfigModelObservable = menuConfigModelObservableProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Sets only the location observable, with the same null handling as the other two single-field
     * methods.
     */
    public static void injectLocationServiceObservable(VfSideMenuService instance,
                                                       Provider<Observable<VfLocationServiceModel>> locationServiceObservableProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, instance, locationServiceObservableProvider);
        try {
            instance.locationServiceObservable = locationServiceObservableProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Builds five static descriptions indexed 0 to 4 in the order create, injectMembers, then the
     * three single-field methods; each makeJP call above must use the matching index so a logged
     * failure names the right method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VfSideMenuService_MembersInjector.java", VfSideMenuService_MembersInjector.class);
        VfSideMenuService_MembersInjector.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:loggedUserObservableProvider:menuConfigModelObservableProvider:locationServiceObservableProvider", "", "dagger.MembersInjector"), 70);
        VfSideMenuService_MembersInjector.ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_MembersInjector", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService", "instance", "", "void"), 83);
        VfSideMenuService_MembersInjector.ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectLoggedUserObservable", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_MembersInjector", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService:javax.inject.Provider", "instance:loggedUserObservableProvider", "", "void"), 108);
        VfSideMenuService_MembersInjector.ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMenuConfigModelObservable", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_MembersInjector", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService:javax.inject.Provider", "instance:menuConfigModelObservableProvider", "", "void"), 114);
        VfSideMenuService_MembersInjector.ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectLocationServiceObservable", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_MembersInjector", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService:javax.inject.Provider", "instance:locationServiceObservableProvider", "", "void"), 120);
    }

    static {
        ajc$preClinit();
    }
}
