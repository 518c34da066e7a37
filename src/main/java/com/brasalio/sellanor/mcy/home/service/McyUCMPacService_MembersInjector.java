/*
 * Fills the dependency fields of a McyUCMPacService instance from nine javax.inject Providers,
 * acting as a Dagger MembersInjector. The providers are captured once, through create or the
 * constructor. injectMembers first runs the BaseService injection helpers for the five shared base
 * dependencies, then calls the service's own setters for four of them, and finally assigns the
 * four McyUCMPacService-specific fields. The static inject methods each assign one field, for
 * callers that inject one dependency at a time. Every method builds an AspectJ JoinPoint from a
 * static part prepared at class initialization; on any throwable it hands that join point and the
 * throwable to ExceptionHandler, then rethrows.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.PacServiceManager;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class McyUCMPacService_MembersInjector implements MembersInjector<McyUCMPacService> {
    /**
     * Static join-point descriptors, one per instrumented method: create, injectMembers and the
     * four static inject methods, in that order. They stay null until ajc$preClinit runs from the
     * static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    /**
     * Providers are held instead of resolved values, so each injection call obtains instances
     * through get() at that moment. The provider's scope decides whether repeated calls yield the
     * same object.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider;
    private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;
    private final Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider;
    private final Provider<PacServiceManager> pacServiceManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    static {
        // Must run before any method below, because each method reads its ajc$tjp field to build a
        // join point. Class initialization guarantees this ordering.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // One Factory, bound to this class and its file name, produces every method signature
        // registered below.
        Factory factory = new Factory("McyUCMPacService_MembersInjector.java", McyUCMPacService_MembersInjector.class);
        // The modifier strings follow java.lang.reflect.Modifier bits: "9" is public static (1 +
        // 8), and "1" on injectMembers is plain public. The colon-separated type and name lists
        // mirror create's nine parameters in declaration order.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:mcyTariffExtrasServiceProvider:mcyTariffPlansServiceProvider:mcyUnbilledUsageServiceProvider:pacServiceManagerProvider", "", "dagger.MembersInjector"), 74);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService", "instance", "", "void"), 88);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMcyTariffExtrasService", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService:javax.inject.Provider", "instance:mcyTariffExtrasServiceProvider", "", "void"), 113);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMcyTariffPlansService", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService:javax.inject.Provider", "instance:mcyTariffPlansServiceProvider", "", "void"), 118);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMcyUnbilledUsageService", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService:javax.inject.Provider", "instance:mcyUnbilledUsageServiceProvider", "", "void"), 124);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectPacServiceManager", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService:javax.inject.Provider", "instance:pacServiceManagerProvider", "", "void"), 129);
    }

    /**
     * Parameter order is fixed: context, cache manager, request manager, shared preferences and
     * tracking come first, then the four service-specific providers. create passes its arguments
     * through in exactly this order.
     */
    public McyUCMPacService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider, Provider<McyTariffPlansService> mcyTariffPlansServiceProvider, Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider, Provider<PacServiceManager> pacServiceManagerProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.mcyTariffExtrasServiceProvider = mcyTariffExtrasServiceProvider;
        this.mcyTariffPlansServiceProvider = mcyTariffPlansServiceProvider;
        this.mcyUnbilledUsageServiceProvider = mcyUnbilledUsageServiceProvider;
        this.pacServiceManagerProvider = pacServiceManagerProvider;
    }

    public static MembersInjector<McyUCMPacService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider, Provider<McyTariffPlansService> mcyTariffPlansServiceProvider, Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider, Provider<PacServiceManager> pacServiceManagerProvider) {
        // The join point is built before the try so the catch block can report it. It carries all
        // nine provider arguments.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, mcyTariffExtrasServiceProvider, mcyTariffPlansServiceProvider, mcyUnbilledUsageServiceProvider, pacServiceManagerProvider});
        try {
            return new McyUCMPacService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, mcyTariffExtrasServiceProvider, mcyTariffPlansServiceProvider, mcyUnbilledUsageServiceProvider, pacServiceManagerProvider);
        } catch (Throwable e) {
            // The throwable is reported and then rethrown unchanged, so callers still see the
            // original failure.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Injects all nine dependencies into an already constructed service. Base-class fields are
     * filled before subclass fields, and any failure partway leaves the earlier assignments in
     * place.
     */
    @Override
    public void injectMembers(McyUCMPacService mcyUCMPacService) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, mcyUCMPacService);
        try {
            // The explicit check gives a descriptive NullPointerException. Because it sits inside
            // the try, that exception is also passed to ExceptionHandler before it propagates.
            if (mcyUCMPacService == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // These five helper calls receive the providers themselves, not resolved values, and
            // cover the dependencies shared with BaseService.
            BaseService_MembersInjector.injectContext(mcyUCMPacService, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(mcyUCMPacService, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(mcyUCMPacService, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(mcyUCMPacService, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(mcyUCMPacService, this.trackingManagerProvider);
            // The service's setters then receive values from a fresh get() on four of the same
            // providers. trackingManagerProvider is only passed to the base helper above and has
            // no setter call here.
            mcyUCMPacService.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
            mcyUCMPacService.setRequestManager(this.requestManagerProvider.get());
            mcyUCMPacService.setContext(this.contextProvider.get());
            mcyUCMPacService.setBaseCacheManager(this.baseCacheManagerProvider.get());
            // These are direct field writes, so the four fields must stay accessible from this
            // package for this injector to compile.
            mcyUCMPacService.mcyTariffExtrasService = this.mcyTariffExtrasServiceProvider.get();
            mcyUCMPacService.mcyTariffPlansService = this.mcyTariffPlansServiceProvider.get();
            mcyUCMPacService.mcyUnbilledUsageService = this.mcyUnbilledUsageServiceProvider.get();
            mcyUCMPacService.pacServiceManager = this.pacServiceManagerProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Resolves the provider once and writes the result into the field. A null instance or provider
     * fails with a NullPointerException, which is reported and rethrown like any other throwable.
     */
    public static void injectMcyTariffExtrasService(McyUCMPacService mcyUCMPacService, Provider<McyTariffExtrasService> provider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, null, null, mcyUCMPacService, provider);
        try {
            mcyUCMPacService.mcyTariffExtrasService = provider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Same single-field pattern, targeting mcyTariffPlansService and using the ajc$tjp_3
     * descriptor.
     */
    public static void injectMcyTariffPlansService(McyUCMPacService mcyUCMPacService, Provider<McyTariffPlansService> provider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, null, null, mcyUCMPacService, provider);
        try {
            mcyUCMPacService.mcyTariffPlansService = provider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Same single-field pattern, targeting mcyUnbilledUsageService and using the ajc$tjp_4
     * descriptor.
     */
    public static void injectMcyUnbilledUsageService(McyUCMPacService mcyUCMPacService, Provider<McyUnbilledUsageService> provider) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, null, null, mcyUCMPacService, provider);
        try {
            mcyUCMPacService.mcyUnbilledUsageService = provider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    public static void injectPacServiceManager(McyUCMPacService mcyUCMPacService, Provider<PacServiceManager> provider) {
        // Same pattern as the helpers above; the static part is read into a local first, which
        // does not change the join point that is built.
        JoinPoint.StaticPart staticPart = ajc$tjp_5;
        JoinPoint makeJP = Factory.makeJP(staticPart, null, null, mcyUCMPacService, provider);
        try {
            mcyUCMPacService.pacServiceManager = provider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
