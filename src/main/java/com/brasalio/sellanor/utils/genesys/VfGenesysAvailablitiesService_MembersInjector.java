/*
 * Dagger members injector that fills the availability service's inherited dependencies from six
 * providers. create and the constructor take the providers in the same order and only store them.
 * injectMembers first runs the shared base-service injection helpers for context, cache manager,
 * request manager, shared preferences and tracking. It then queries those providers again, passes
 * the results through the instance's setters, and finally assigns the master configuration
 * observable field directly. A null instance is rejected with a NullPointerException, which, like
 * any other failure, is logged and rethrown.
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

public final class VfGenesysAvailablitiesService_MembersInjector implements MembersInjector<VfGenesysAvailablitiesService> {
    private static JoinPoint.StaticPart createJp;
    private static JoinPoint.StaticPart injectMembersJp;
    /**
     * Each provider is asked for its value with get during injection; none is called at
     * construction time.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    private static void initStaticParts() {
        Factory factory = new Factory("VfGenesysAvailablitiesService_MembersInjector.java", VfGenesysAvailablitiesService_MembersInjector.class);
        // Parameter names are listed in constructor order, which differs from the order of the
        // field declarations.
        createJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:masterConfigModelObservableProvider", "", "dagger.MembersInjector"), 57);
        injectMembersJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService_MembersInjector", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService", "instance", "", "void"), 68);
    }

    static {
        initStaticParts();
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public VfGenesysAvailablitiesService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    }

    public static MembersInjector<VfGenesysAvailablitiesService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        // The six providers go in an Object array because the join point carries more arguments
        // than the fixed-arity makeJP overloads accept.
        JoinPoint makeJP = Factory.makeJP(createJp, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider});
        try {
            return new VfGenesysAvailablitiesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void injectMembers(VfGenesysAvailablitiesService vfGenesysAvailablitiesService) {
        JoinPoint makeJP = Factory.makeJP(injectMembersJp, this, this, vfGenesysAvailablitiesService);
        try {
            // Null is checked first, so no provider is touched for a null target.
            if (vfGenesysAvailablitiesService != null) {
                // The setter calls below come after these helpers, so whatever the setters store
                // is applied last.
                BaseService_MembersInjector.injectContext(vfGenesysAvailablitiesService, this.contextProvider);
                BaseService_MembersInjector.injectBaseCacheManager(vfGenesysAvailablitiesService, this.baseCacheManagerProvider);
                BaseService_MembersInjector.injectRequestManager(vfGenesysAvailablitiesService, this.requestManagerProvider);
                BaseService_MembersInjector.injectSharedPreferencesManager(vfGenesysAvailablitiesService, this.sharedPreferencesManagerProvider);
                BaseService_MembersInjector.injectTrackingManager(vfGenesysAvailablitiesService, this.trackingManagerProvider);
                // Each of these providers is queried again here and its result is passed through
                // the instance's own setter.
                vfGenesysAvailablitiesService.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
                vfGenesysAvailablitiesService.setRequestManager(this.requestManagerProvider.get());
                vfGenesysAvailablitiesService.setContext(this.contextProvider.get());
                vfGenesysAvailablitiesService.setBaseCacheManager(this.baseCacheManagerProvider.get());
                // Assigned as a field with no setter; it is the only dependency that the
                // base-service helpers do not handle.
                vfGenesysAvailablitiesService.masterConfigModelObservable = this.masterConfigModelObservableProvider.get();
                return;
            }
            // The catch block below catches this throw, so a null target is logged before the
            // exception propagates.
            throw new NullPointerException("Cannot inject members into a null reference");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
