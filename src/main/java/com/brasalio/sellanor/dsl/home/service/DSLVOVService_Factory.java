/*
 * Dagger factory that builds DSLVOVService. get creates a fresh instance with the no-argument
 * constructor and runs it through the stored MembersInjector, so each call returns a new, fully
 * injected service. create is the static entry point that wraps an injector in a factory. Both
 * methods log any Throwable through ExceptionHandler with a static join-point descriptor and then
 * rethrow it.
 */
package com.brasalio.sellanor.dsl.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class DSLVOVService_Factory implements Factory<DSLVOVService> {
	private final MembersInjector<DSLVOVService> dSLVOVServiceMembersInjector;

	public DSLVOVService_Factory(MembersInjector<DSLVOVService> dSLVOVServiceMembersInjector) {
		this.dSLVOVServiceMembersInjector = dSLVOVServiceMembersInjector;
	}

	@Override
	public DSLVOVService get() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
		try {
			// MembersInjectors.injectMembers runs the injector on the new object and returns that
			// same object.
			return MembersInjectors.injectMembers(
					dSLVOVServiceMembersInjector, new DSLVOVService());
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

	public static Factory<DSLVOVService> create(
			MembersInjector<DSLVOVService> dSLVOVServiceMembersInjector) {
		// Because create is static, the join point has no this or target and carries only the
		// injector argument.
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, dSLVOVServiceMembersInjector);
		try {
			return new DSLVOVService_Factory(dSLVOVServiceMembersInjector);
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

    /**
     * Descriptors for get and create, set once by the static initializer below. They hold only the
     * method signatures used by the logging join points.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static { ajc$preClinit(); }
    private static void ajc$preClinit(){org.aspectj.runtime.reflect.Factory factory=new org.aspectj.runtime.reflect.Factory("DSLVOVService_Factory.java",DSLVOVService_Factory.class);ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("1","get","com.brasalio.sellanor.dsl.home.service.DSLVOVService_Factory","","","","com.brasalio.sellanor.dsl.home.service.DSLVOVService"),18);ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("9","create","com.brasalio.sellanor.dsl.home.service.DSLVOVService_Factory","dagger.MembersInjector","dSLVOVServiceMembersInjector","","dagger.internal.Factory"),23);}
}
