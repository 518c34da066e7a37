/*
 * Dagger factory for DslHomeMainService. get makes a new instance through the no-argument
 * constructor, runs the stored MembersInjector on it and returns the injected object. create wraps
 * an injector in a new factory. Neither method caches anything, so two get calls give two separate
 * services. Any Throwable is handed to ExceptionHandler together with a join point built from a
 * static descriptor and is then rethrown.
 */
package com.brasalio.sellanor.dsl.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class DslHomeMainService_Factory implements Factory<DslHomeMainService> {
	/**
	 * Shared by every get call; which fields it fills is decided by the injector passed to create.
	 */
	private final MembersInjector<DslHomeMainService> dslHomeMainServiceMembersInjector;

	public DslHomeMainService_Factory(
			MembersInjector<DslHomeMainService> dslHomeMainServiceMembersInjector) {
		this.dslHomeMainServiceMembersInjector = dslHomeMainServiceMembersInjector;
	}

	@Override
	public DslHomeMainService get() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
		try {
			// injectMembers returns the instance it was given, so the caller receives the same
			// object that was just constructed.
			return MembersInjectors.injectMembers(
					dslHomeMainServiceMembersInjector, new DslHomeMainService());
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

	public static Factory<DslHomeMainService> create(
			MembersInjector<DslHomeMainService> dslHomeMainServiceMembersInjector) {
		// create is static, so this join point has no this or target and carries only the injector
		// argument.
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, dslHomeMainServiceMembersInjector);
		try {
			return new DslHomeMainService_Factory(dslHomeMainServiceMembersInjector);
		} catch (Throwable ex) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
			throw ex;
		}
	}

    /**
     * Set once in the class's static initializer; get and create read them to build their join
     * points.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static { ajc$preClinit(); }
    private static void ajc$preClinit(){org.aspectj.runtime.reflect.Factory factory=new org.aspectj.runtime.reflect.Factory("DslHomeMainService_Factory.java",DslHomeMainService_Factory.class);ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("1","get","com.brasalio.sellanor.dsl.home.service.DslHomeMainService_Factory","","","","com.brasalio.sellanor.dsl.home.service.DslHomeMainService"),19);ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("9","create","com.brasalio.sellanor.dsl.home.service.DslHomeMainService_Factory","dagger.MembersInjector","dslHomeMainServiceMembersInjector","","dagger.internal.Factory"),25);}
}
