/*
 * Creates McyVOVService instances for Dagger: get builds one with the no-argument constructor and
 * then fills its injected fields through the stored members injector. Before their work, get and
 * create each build an AspectJ join point, and any Throwable they hit is passed to the
 * ExceptionHandler aspect for logging and then rethrown unchanged. The static initializer sets the
 * join point descriptions once, when the class loads, so they exist before either method runs.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class McyVOVService_Factory implements Factory<McyVOVService> {

	private static JoinPoint.StaticPart createJp;
	private static JoinPoint.StaticPart getJp;

	private final MembersInjector<McyVOVService> mcyVOVServiceMembersInjector;

	public McyVOVService_Factory(MembersInjector<McyVOVService> mcyVOVServiceMembersInjector) {
		this.mcyVOVServiceMembersInjector = mcyVOVServiceMembersInjector;
	}

	@Override
	public McyVOVService get() {
		JoinPoint thisJP = org.aspectj.runtime.reflect.Factory.makeJP(getJp, this, this);
		try {
			// Fields are injected only after the constructor returns, so the injected services are
			// still null while the constructor sets its flag.
			return MembersInjectors.injectMembers(mcyVOVServiceMembersInjector, new McyVOVService());
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(thisJP, e);
			throw e;
		}
	}

	public static Factory<McyVOVService> create(MembersInjector<McyVOVService> mcyVOVServiceMembersInjector) {
		JoinPoint thisJP = org.aspectj.runtime.reflect.Factory.makeJP(createJp, null, null, mcyVOVServiceMembersInjector);
		try {
			return new McyVOVService_Factory(mcyVOVServiceMembersInjector);
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(thisJP, e);
			throw e;
		}
	}

	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("McyVOVService_Factory.java", McyVOVService_Factory.class);
		getJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.mcy.home.service.McyVOVService_Factory", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyVOVService"), 18);
		createJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mcy.home.service.McyVOVService_Factory", "dagger.MembersInjector", "mcyVOVServiceMembersInjector", "", "dagger.internal.Factory"), 23);
	}

	static {
		initJoinPoints();
	}

}
