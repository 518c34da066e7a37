/*
 * Supplies VfHomeGaugesService instances to Dagger: get constructs the service and runs the
 * members injector to fill its @Inject fields, and create wraps an injector in a new factory. Both
 * methods build an AspectJ join point from static parts prepared in the class initializer, hand
 * any Throwable with it to ExceptionHandler for logging, and rethrow it.
 */
package com.brasalio.sellanor.vf.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfHomeGaugesService_Factory implements Factory<VfHomeGaugesService> {
	/**
	 * Static join-point descriptors for get and create, filled once by ajc$preClinit when the
	 * class loads, before either method can run.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	private final MembersInjector<VfHomeGaugesService> vfHomeGaugesServiceMembersInjector;

  public VfHomeGaugesService_Factory(MembersInjector<VfHomeGaugesService> vfHomeGaugesServiceMembersInjector) {
    this.vfHomeGaugesServiceMembersInjector = vfHomeGaugesServiceMembersInjector;
  }
	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeGaugesService_Factory.java", VfHomeGaugesService_Factory.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService_Factory", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService"), 19);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService_Factory", "dagger.MembersInjector", "vfHomeGaugesServiceMembersInjector", "", "dagger.internal.Factory"), 25);
	}

	@Override
  public VfHomeGaugesService get() {
		JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
		try {
			// Returns a new instance on each call, with mvfBookedPackagesService and both config
			// observables set by the injector.
			return MembersInjectors.injectMembers(vfHomeGaugesServiceMembersInjector, new VfHomeGaugesService());
		} catch (Throwable th) {
			ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
			// Rethrown after logging, so callers still see the original failure.
			throw th;
		}
	}

  public static Factory<VfHomeGaugesService> create(
      MembersInjector<VfHomeGaugesService> vfHomeGaugesServiceMembersInjector) {
		JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfHomeGaugesServiceMembersInjector);
		try {
			// Each call returns a separate factory holding the given injector.
			return new VfHomeGaugesService_Factory(vfHomeGaugesServiceMembersInjector);
		} catch (Throwable th) {
			ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
			throw th;
		}
	}
}
