/*
 * Dagger provider for MvfCustomerDataAddressNilService. get builds a new service with its no-arg
 * constructor, runs the stored MembersInjector on it and returns it. create is the static entry
 * point that wraps an injector in this factory. Both methods record an AspectJ join point and pass
 * any Throwable to ExceptionHandler for logging before rethrowing it.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class MvfCustomerDataAddressNilService_Factory implements Factory<MvfCustomerDataAddressNilService> {
    /**
     * Held from construction and used by every get call; it supplies the service's dependencies
     * after the constructor runs.
     */
    private final MembersInjector<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceMembersInjector;
    /**
     * Static descriptors for get and create, set by ajc$preClinit during class initialization.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

    private static /* synthetic */ void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfCustomerDataAddressNilService_Factory.java", MvfCustomerDataAddressNilService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService_Factory", "", "", "", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService_Factory", "dagger.MembersInjector", "mvfCustomerDataAddressNilServiceMembersInjector", "", "dagger.internal.Factory"), 30);
    }

    static {
        // Runs before any instance exists or create is called, so the descriptors are ready for
        // the first makeJP.
        ajc$preClinit();
    }

    public MvfCustomerDataAddressNilService_Factory(MembersInjector<MvfCustomerDataAddressNilService> membersInjector) {
        this.mvfCustomerDataAddressNilServiceMembersInjector = membersInjector;
    }

    @Override
    public MvfCustomerDataAddressNilService get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Each call yields a separate service instance. injectMembers returns that same
            // instance once its members are filled.
            return MembersInjectors.injectMembers(this.mvfCustomerDataAddressNilServiceMembersInjector, new MvfCustomerDataAddressNilService());
        } catch (Throwable th) {
            // The failure is logged and then rethrown unchanged, so the caller of get still
            // receives it.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Static, so its join point below has no this or target and records only the injector
     * argument.
     */
    public static Factory<MvfCustomerDataAddressNilService> create(MembersInjector<MvfCustomerDataAddressNilService> membersInjector) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, membersInjector);
        try {
            return new MvfCustomerDataAddressNilService_Factory(membersInjector);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
