/*
 * Injects the dependencies of a DslBilledUsageService from six providers captured at construction.
 * injectMembers rejects a null target and passes the context, cache, request, shared-preferences
 * and tracking providers to BaseService_MembersInjector. It then repeats four of them through the
 * service's setters and ends by giving the NilBaseService layer a session-renew service. It
 * follows the same steps as DSLVOVService_MembersInjector and differs only in the last dependency.
 * Errors in create or injectMembers are logged through ExceptionHandler with a static join point
 * and rethrown.
 */
package com.brasalio.sellanor.dsl.home.service;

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

public final class DslBilledUsageService_MembersInjector
		implements MembersInjector<DslBilledUsageService> {

	private final Provider<Context> contextProvider;

	private final Provider<BaseCacheManager> baseCacheManagerProvider;

	private final Provider<MCareBaseRequestManager> requestManagerProvider;

	private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

	private final Provider<TrackingManager> trackingManagerProvider;

	/**
	 * The one provider outside the base-service set; its value goes to the NilBaseService layer
	 * rather than to BaseService.
	 */
	private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

	public DslBilledUsageService_MembersInjector(
			Provider<Context> contextProvider,
			Provider<BaseCacheManager> baseCacheManagerProvider,
			Provider<MCareBaseRequestManager> requestManagerProvider,
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
			Provider<TrackingManager> trackingManagerProvider,
			Provider<VfSessionRenewService> sessionRenewServiceProvider) {
		this.contextProvider = contextProvider;
		this.baseCacheManagerProvider = baseCacheManagerProvider;
		this.requestManagerProvider = requestManagerProvider;
		this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
		this.trackingManagerProvider = trackingManagerProvider;
		this.sessionRenewServiceProvider = sessionRenewServiceProvider;
	}

	@Override
	public void injectMembers(DslBilledUsageService instance) {
		// The join point carries the target instance, so a logged failure records which object was
		// being injected, including null.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
		try {
			// Checked before any provider is touched, so a null target leaves every provider
			// unresolved.
			if (instance == null) {
				throw new NullPointerException("Cannot inject members into a null reference");
			}
			BaseService_MembersInjector.injectContext(instance, contextProvider);
			BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
			BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
			BaseService_MembersInjector.injectSharedPreferencesManager(instance,
					sharedPreferencesManagerProvider);
			BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
			// Tracking is the one base dependency without a matching setter here. The other four
			// are applied twice, first through the BaseService helpers and then through these
			// setters.
			instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
			instance.setRequestManager(requestManagerProvider.get());
			instance.setContext(contextProvider.get());
			instance.setBaseCacheManager(baseCacheManagerProvider.get());
			// Runs last, so the session-renew service is set only after every base dependency is
			// in place.
			NilBaseService_MembersInjector.injectSessionRenewService(instance,
					sessionRenewServiceProvider.get());
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

	/**
	 * Building the injector resolves no provider; each is asked for a value only when
	 * injectMembers runs.
	 */
	public static MembersInjector<DslBilledUsageService> create(
			Provider<Context> contextProvider,
			Provider<BaseCacheManager> baseCacheManagerProvider,
			Provider<MCareBaseRequestManager> requestManagerProvider,
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
			Provider<TrackingManager> trackingManagerProvider,
			Provider<VfSessionRenewService> sessionRenewServiceProvider) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, sessionRenewServiceProvider});
		try {
			return new DslBilledUsageService_MembersInjector(contextProvider, baseCacheManagerProvider,
					requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider,
					sessionRenewServiceProvider);
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
    }
    /**
     * Static descriptors for create and injectMembers, set by the initializer below before either
     * method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static { ajc$preClinit(); }
    private static void ajc$preClinit(){org.aspectj.runtime.reflect.Factory factory=new org.aspectj.runtime.reflect.Factory("DslBilledUsageService_MembersInjector.java",DslBilledUsageService_MembersInjector.class);ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("9","create","com.brasalio.sellanor.dsl.home.service.DslBilledUsageService_MembersInjector","javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider","contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:sessionRenewServiceProvider","","dagger.MembersInjector"),56);ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1","injectMembers","com.brasalio.sellanor.dsl.home.service.DslBilledUsageService_MembersInjector","com.brasalio.sellanor.dsl.home.service.DslBilledUsageService","instance","","void"),67);}
}
