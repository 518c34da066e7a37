/*
 * Fills the dependencies of a MvfBigBangBookingService instance from six Provider objects held
 * since construction. create builds the injector, and injectMembers first hands five of the
 * providers to BaseService_MembersInjector, then calls the service's setters with fresh values
 * from four of them, and finally assigns masterConfigModelObservable.
 * injectMasterConfigModelObservable does that last assignment alone, for callers that hold their
 * own provider. Every method builds an AspectJ join point on entry; if anything is thrown, it
 * passes the join point and throwable to ExceptionHandler's aspect for logging and then rethrows
 * the same throwable, so callers still see the original failure.
 */
package com.brasalio.sellanor.mvf.big_bang.service;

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

public final class MvfBigBangBookingService_MembersInjector implements MembersInjector<MvfBigBangBookingService> {
    /**
     * Static join-point descriptors, one each for create, injectMembers and
     * injectMasterConfigModelObservable; they stay null until ajc$preClinit runs in the static
     * initializer, and each call passes its descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs once when the class loads, so the descriptors exist before any static or instance
        // method builds a join point from them.
        ajc$preClinit();
    }

    /**
     * The providers are kept rather than their values, so each injection asks them again; whether
     * that yields a new object or a shared one depends on the provider.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    public MvfBigBangBookingService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    }

    private static void ajc$preClinit() {
        // The Factory is tied to this class and its source file name; each makeSJP pairs the
        // method-execution kind with a signature string giving the method's name, declaring type,
        // parameter types and names, and return type.
        Factory factory = new Factory("MvfBigBangBookingService_MembersInjector.java", MvfBigBangBookingService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:masterConfigModelObservableProvider", "", "dagger.MembersInjector"), 57);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_MembersInjector", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService", "instance", "", "void"), 68);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "injectMasterConfigModelObservable", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_MembersInjector", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService:javax.inject.Provider", "instance:masterConfigModelObservableProvider", "", "void"), 91);
    }

    public static MembersInjector<MvfBigBangBookingService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        // The join point has no this or target because the method is static; it carries only the
        // six provider arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider});
        try {
            return new MvfBigBangBookingService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider);
        } catch (Throwable throwable) {
            // The failure is logged here, but the throwable is rethrown unchanged, so a failed
            // construction still reaches the caller.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public static void injectMasterConfigModelObservable(MvfBigBangBookingService instance, Provider<Observable<VfMasterConfigModel>> provider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, instance, provider);
        try {
            // Takes one value from the provider per call; a null instance fails with a
            // NullPointerException at this assignment, which is logged and rethrown like any other
            // failure.
            instance.masterConfigModelObservable = provider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public void injectMembers(MvfBigBangBookingService instance) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            // A null instance skips all injection and reaches the explicit NullPointerException
            // below, which the catch logs and rethrows.
            if (instance != null) {
                // Base-class fields are set first through BaseService_MembersInjector, which is
                // passed the providers themselves; the setter calls below each take their own
                // get() from the same providers, so the shared preferences, request, context and
                // cache providers are each queried twice per injection, and the tracking provider
                // once.
                BaseService_MembersInjector.injectContext(instance, this.contextProvider);
                BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
                BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
                BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
                BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
                instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
                instance.setRequestManager(this.requestManagerProvider.get());
                instance.setContext(this.contextProvider.get());
                instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
                // The service's own field is assigned last, after all base-class dependencies are
                // in place.
                instance.masterConfigModelObservable = this.masterConfigModelObservableProvider.get();
                return;
            }
            throw new NullPointerException("Cannot inject members into a null reference");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
