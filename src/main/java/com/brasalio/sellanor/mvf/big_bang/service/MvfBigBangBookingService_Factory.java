/*
 * Creates MvfBigBangBookingService instances for Dagger. create stores the members injector in a
 * new factory. Each get call then constructs a new service and runs the injector on it, so every
 * call returns a separate instance with its @Inject fields filled. Both methods log a thrown error
 * through the ExceptionHandler aspect and rethrow it.
 */
package com.brasalio.sellanor.mvf.big_bang.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class MvfBigBangBookingService_Factory implements Factory<MvfBigBangBookingService> {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Fills the service's injected fields. It is set once in the constructor and shared by every
     * get call.
     */
    private final MembersInjector<MvfBigBangBookingService> mvfBigBangBookingServiceMembersInjector;

    static {
        ajc$preClinit();
    }

    public MvfBigBangBookingService_Factory(MembersInjector<MvfBigBangBookingService> membersInjector) {
        this.mvfBigBangBookingServiceMembersInjector = membersInjector;
    }

    @Override
    public MvfBigBangBookingService get() {
        // The AspectJ Factory is written out in full because the simple name Factory in this file
        // refers to dagger.internal.Factory.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // The service is built with its public constructor first and its members are injected
            // afterwards, so injected fields are not yet available during construction.
            return MembersInjectors.injectMembers(this.mvfBigBangBookingServiceMembersInjector, new MvfBigBangBookingService());
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static Factory<MvfBigBangBookingService> create(MembersInjector<MvfBigBangBookingService> membersInjector) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object) null, (Object) null, membersInjector);
        try {
            return new MvfBigBangBookingService_Factory(membersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    private static /* synthetic */ void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfBigBangBookingService_Factory.java", MvfBigBangBookingService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_Factory", "", "", "", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_Factory", "dagger.MembersInjector", "mvfBigBangBookingServiceMembersInjector", "", "dagger.internal.Factory"), 25);
    }
}
