/*
 * Dagger factory for DslBilledUsageService, built by create around a MembersInjector. Each get
 * call constructs a new service with its no-argument constructor and runs the injector on it
 * before returning it, so no instance is cached here. Both get and create report any Throwable to
 * ExceptionHandler with a static join-point descriptor and rethrow it unchanged.
 */
package com.brasalio.sellanor.dsl.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class DslBilledUsageService_Factory implements Factory<DslBilledUsageService> {
	/**
	 * Set once in the constructor; the same injector fills every instance returned by get.
	 */
	private final MembersInjector<DslBilledUsageService> dslBilledUsageServiceMembersInjector;

	public DslBilledUsageService_Factory(
			MembersInjector<DslBilledUsageService> dslBilledUsageServiceMembersInjector) {
		this.dslBilledUsageServiceMembersInjector = dslBilledUsageServiceMembersInjector;
	}

	@Override
	public DslBilledUsageService get() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
		try {
			// If the injector throws, the new service is not returned and the exception surfaces
			// through the catch below.
			return MembersInjectors.injectMembers(
					dslBilledUsageServiceMembersInjector, new DslBilledUsageService());
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

	/**
	 * Static entry point for the graph; it wraps the injector without calling it.
	 */
	public static Factory<DslBilledUsageService> create(
			MembersInjector<DslBilledUsageService> dslBilledUsageServiceMembersInjector) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, dslBilledUsageServiceMembersInjector);
		try {
			return new DslBilledUsageService_Factory(dslBilledUsageServiceMembersInjector);
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

    /**
     * Filled by ajc$preClinit when the class initializes, so both are set before get or create can
     * run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static { ajc$preClinit(); }
    private static void ajc$preClinit(){org.aspectj.runtime.reflect.Factory factory=new org.aspectj.runtime.reflect.Factory("DslBilledUsageService_Factory.java",DslBilledUsageService_Factory.class);ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("1","get","com.brasalio.sellanor.dsl.home.service.DslBilledUsageService_Factory","","","","com.brasalio.sellanor.dsl.home.service.DslBilledUsageService"),19);ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("9","create","com.brasalio.sellanor.dsl.home.service.DslBilledUsageService_Factory","dagger.MembersInjector","dslBilledUsageServiceMembersInjector","","dagger.internal.Factory"),25);}
}
