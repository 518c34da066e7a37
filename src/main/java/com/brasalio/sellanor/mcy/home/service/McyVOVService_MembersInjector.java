/*
 * Fills the injectable fields of a McyVOVService from nine Dagger providers. Every method here
 * that takes a JoinPoint passes any thrown error to ExceptionHandler's logging aspect and then
 * rethrows it. create builds an injector that holds the providers. injectMembers then fills, in
 * this order, the shared base-service fields, the master-config observable and the three
 * Mcy-specific fields. The static inject helpers each set one Mcy field from a provider. The
 * static parts built once in the class initializer describe each method's signature for that
 * logging.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.vov.service.VfVOVService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only providers, never resolved objects, so each injectMembers call asks the providers
 * again; whether two injected services share a value depends on each provider's scope.
 */
public final class McyVOVService_MembersInjector implements MembersInjector<McyVOVService> {
    /**
     * Signature descriptors for create, injectMembers and the three static inject helpers, in that
     * order; they are set once by ajc$preClinit and read by Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
    private final Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider;
    private final Provider<Observable<McyPacServiceModel>> mcyPacServiceModelObservableProvider;
    private final Provider<McyPontisService> mcyPontisServiceProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    static {
        // Runs at class initialisation, so all five static parts exist before any method here
        // builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyVOVService_MembersInjector.java", McyVOVService_MembersInjector.class);
        // The modifier string "9" is public static (1 + 8) and "1" is public; parameter types and
        // names are colon-separated lists matching the real signatures.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mcy.home.service.McyVOVService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:masterConfigModelObservableProvider:mcyPacServiceModelObservableProvider:mcyPontisServiceProvider:mcy4GSatisfactionServiceProvider", "", "dagger.MembersInjector"), 75);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.mcy.home.service.McyVOVService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyVOVService", "instance", "", "void"), 89);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMcyPacServiceModelObservable", "com.brasalio.sellanor.mcy.home.service.McyVOVService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyVOVService:javax.inject.Provider", "instance:mcyPacServiceModelObservableProvider", "", "void"), 116);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMcyPontisService", "com.brasalio.sellanor.mcy.home.service.McyVOVService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyVOVService:javax.inject.Provider", "instance:mcyPontisServiceProvider", "", "void"), 121);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMcy4GSatisfactionService", "com.brasalio.sellanor.mcy.home.service.McyVOVService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyVOVService:javax.inject.Provider", "instance:mcy4GSatisfactionServiceProvider", "", "void"), 126);
    }

    /**
     * Only stores the providers; nothing is fetched here, so a dependency that cannot be built
     * fails later, inside injectMembers.
     */
    public McyVOVService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<McyPacServiceModel>> mcyPacServiceModelObservableProvider, Provider<McyPontisService> mcyPontisServiceProvider, Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
        this.mcyPacServiceModelObservableProvider = mcyPacServiceModelObservableProvider;
        this.mcyPontisServiceProvider = mcyPontisServiceProvider;
        this.mcy4GSatisfactionServiceProvider = mcy4GSatisfactionServiceProvider;
    }

    public static MembersInjector<McyVOVService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<McyPacServiceModel>> mcyPacServiceModelObservableProvider, Provider<McyPontisService> mcyPontisServiceProvider, Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider) {
        // The join point carries all nine providers as arguments, so the exception logger can see
        // what create was called with.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider, mcyPacServiceModelObservableProvider, mcyPontisServiceProvider, mcy4GSatisfactionServiceProvider});
        try {

            return new McyVOVService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider, mcyPacServiceModelObservableProvider, mcyPontisServiceProvider, mcy4GSatisfactionServiceProvider);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    @Override
    public void injectMembers(McyVOVService instance) {
        // The join point is built before the null check, so a null instance still reaches the
        // logger through the catch block before the NullPointerException propagates.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }

            // Shared service dependencies are filled first through BaseService_MembersInjector,
            // which is handed the providers themselves rather than resolved values.
            BaseService_MembersInjector.injectContext(instance, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
            // Four of the same providers are queried again and their values passed to the
            // instance's own setters, so each of these providers is asked for a value twice per
            // injectMembers call.
            instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
            instance.setRequestManager(requestManagerProvider.get());
            instance.setContext(contextProvider.get());
            instance.setBaseCacheManager(baseCacheManagerProvider.get());
            // Unlike the base helpers, VfVOVService_MembersInjector receives the already-resolved
            // observable, not its provider.
            VfVOVService_MembersInjector.injectMasterConfigModelObservable(instance, this.masterConfigModelObservableProvider.get());
            // The three Mcy fields are assigned directly, so they must stay visible from this
            // package; they are set last, after all the shared and master-config dependencies.
            instance.mcyPacServiceModelObservable = this.mcyPacServiceModelObservableProvider.get();
            instance.mcyPontisService = this.mcyPontisServiceProvider.get();
            instance.mcy4GSatisfactionService = this.mcy4GSatisfactionServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Sets only mcyPacServiceModelObservable, from a single get call; a null instance makes the
     * assignment throw NullPointerException, which is logged and rethrown.
     */
    public static void injectMcyPacServiceModelObservable(McyVOVService instance, Provider<Observable<McyPacServiceModel>> mcyPacServiceModelObservableProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, instance, mcyPacServiceModelObservableProvider);
        try {
            instance.mcyPacServiceModelObservable = mcyPacServiceModelObservableProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Same pattern for mcyPontisService alone; the provider's get runs once per call.
     */
    public static void injectMcyPontisService(McyVOVService instance, Provider<McyPontisService> mcyPontisServiceProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, instance, mcyPontisServiceProvider);
        try {
            instance.mcyPontisService = mcyPontisServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Same pattern for mcy4GSatisfactionService alone; errors from the provider or a null instance
     * are logged and rethrown.
     */
    public static void injectMcy4GSatisfactionService(McyVOVService instance, Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, instance, mcy4GSatisfactionServiceProvider);
        try {
            instance.mcy4GSatisfactionService = mcy4GSatisfactionServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
