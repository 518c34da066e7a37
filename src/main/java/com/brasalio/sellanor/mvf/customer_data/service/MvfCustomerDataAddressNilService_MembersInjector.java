/*
 * Dagger members injector that fills an MvfCustomerDataAddressNilService with dependencies from
 * six providers held since construction. create wraps the providers in a new injector.
 * injectMembers rejects a null instance, then injects the BaseService fields through
 * BaseService_MembersInjector and sets four of the same dependencies again through the service's
 * own setters. Finally it injects the session renew service through
 * NilBaseService_MembersInjector. Each method records an AspectJ join point and passes any
 * Throwable to ExceptionHandler for logging before rethrowing it.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MvfCustomerDataAddressNilService_MembersInjector implements MembersInjector<MvfCustomerDataAddressNilService> {
    /**
     * Providers are stored, not resolved, at construction; their values are fetched only when
     * injectMembers runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    /**
     * Descriptors for create and injectMembers, filled once by ajc$preClinit at class load.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MvfCustomerDataAddressNilService_MembersInjector.java", MvfCustomerDataAddressNilService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:sessionRenewServiceProvider", "", "dagger.MembersInjector"), 56);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService_MembersInjector", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService", "instance", "", "void"), 67);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Providers are stored exactly as given, with no checks.
     */
    public MvfCustomerDataAddressNilService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    }

    public static MembersInjector<MvfCustomerDataAddressNilService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        // The six providers go into an Object array because this makeJP overload takes the
        // arguments as one array. There is no this or target, since create is static.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, sessionRenewServiceProvider});
        try {
            return new MvfCustomerDataAddressNilService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, sessionRenewServiceProvider);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    @Override
    public void injectMembers(MvfCustomerDataAddressNilService mvfCustomerDataAddressNilService) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mvfCustomerDataAddressNilService);
        try {
            // The explicit check gives a clear message. The NullPointerException still passes
            // through the catch below, so it is logged before reaching the caller.
            if (mvfCustomerDataAddressNilService == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Base fields come first, each handed its provider. Tracking manager is injected only
            // here; no setter below sets it again.
            BaseService_MembersInjector.injectContext(mvfCustomerDataAddressNilService, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(mvfCustomerDataAddressNilService, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(mvfCustomerDataAddressNilService, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(mvfCustomerDataAddressNilService, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(mvfCustomerDataAddressNilService, this.trackingManagerProvider);
            // Each setter calls get on its provider again, so whether it receives the same object
            // as the matching step above depends on that provider's scope.
            mvfCustomerDataAddressNilService.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
            mvfCustomerDataAddressNilService.setRequestManager(this.requestManagerProvider.get());
            mvfCustomerDataAddressNilService.setContext(this.contextProvider.get());
            mvfCustomerDataAddressNilService.setBaseCacheManager(this.baseCacheManagerProvider.get());
            // Session renew service is resolved with get and passed as an instance, unlike the
            // BaseService calls above, which receive the provider itself.
            NilBaseService_MembersInjector.injectSessionRenewService(mvfCustomerDataAddressNilService, this.sessionRenewServiceProvider.get());
        } catch (Throwable th) {
            // Any failure from a provider or setter is logged and rethrown, so a partly injected
            // service never reaches the caller silently.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
