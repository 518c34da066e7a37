package com.brasalio.sellanor.utils.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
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
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

/**
 * Fills a VfGenesysClickToCallService with seven providers: the five BaseService dependencies,
 * plus the master-config and agent-availability observables.
 */
public final class VfGenesysClickToCallService_MembersInjector implements MembersInjector<VfGenesysClickToCallService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private final Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Providers are only stored here. None is queried until injectMembers runs, so every injection
     * pulls its values from the providers at that moment.
     */
    public VfGenesysClickToCallService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
        this.agentAvailablityModelObservableProvider = agentAvailablityModelObservableProvider;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VfGenesysClickToCallService_MembersInjector.java", VfGenesysClickToCallService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:masterConfigModelObservableProvider:agentAvailablityModelObservableProvider", "", "dagger.MembersInjector"), 63);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_MembersInjector", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService", "instance", "", "void"), 75);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectAgentAvailablityModelObservable", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_MembersInjector", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService:javax.inject.Provider", "instance:agentAvailablityModelObservableProvider", "", "void"), 100);
    }

    /**
     * Static entry point. It only wraps the constructor so that a failure there is logged through
     * ExceptionHandler before being rethrown.
     */
    public static MembersInjector<VfGenesysClickToCallService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider, agentAvailablityModelObservableProvider});
        try {
            VfGenesysClickToCallService_MembersInjector vfGenesysClickToCallService_MembersInjector = new VfGenesysClickToCallService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider, agentAvailablityModelObservableProvider);
            return vfGenesysClickToCallService_MembersInjector;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void injectMembers(VfGenesysClickToCallService instance) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, instance);
        try {
            // Null fails early with a NullPointerException. The catch below still logs it and
            // rethrows it unchanged.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Base-class fields are filled first through BaseService_MembersInjector. The setters
            // below then query the shared-preferences, request-manager, context and cache
            // providers a second time, so each of those four providers' get() runs twice per
            // injection. The tracking provider runs only once.
            BaseService_MembersInjector.injectContext(instance, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
            instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
            instance.setRequestManager(this.requestManagerProvider.get());
            instance.setContext(this.contextProvider.get());
            instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
            // These two fields are assigned directly instead of through setters. They must
            // therefore stay visible to this injector's package.
            instance.masterConfigModelObservable = this.masterConfigModelObservableProvider.get();
            instance.agentAvailablityModelObservable = this.agentAvailablityModelObservableProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Injects only the agent-availability observable. Unlike injectMembers it does no null check,
     * so a null instance fails with a NullPointerException at the field assignment, which is
     * logged and rethrown.
     */
    public static void injectAgentAvailablityModelObservable(VfGenesysClickToCallService instance, Provider<Observable<GenesysStatus>> agentAvailablityModelObservableProvider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, null, null, instance, agentAvailablityModelObservableProvider);
        try {
            instance.agentAvailablityModelObservable = agentAvailablityModelObservableProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
