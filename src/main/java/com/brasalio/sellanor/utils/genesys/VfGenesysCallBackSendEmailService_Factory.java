/*
 * A Dagger factory for VfGenesysCallBackSendEmailService. get calls the no-argument constructor,
 * runs the stored members injector on the new object and returns it. create is the static way to
 * build the factory around that injector. Both methods build an AspectJ join point and, on any
 * Throwable, log it through ExceptionHandler before rethrowing.
 */
package com.brasalio.sellanor.utils.genesys;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfGenesysCallBackSendEmailService_Factory implements Factory<VfGenesysCallBackSendEmailService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private final MembersInjector<VfGenesysCallBackSendEmailService> vfGenesysCallBackSendEmailServiceMembersInjector;

    private static void ajc$preClinit() {
        // The AspectJ Factory is written with its full name because the imported Factory is
        // dagger.internal.Factory, which this class implements.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfGenesysCallBackSendEmailService_Factory.java", VfGenesysCallBackSendEmailService_Factory.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService_Factory", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService"), 23);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService_Factory", "dagger.MembersInjector", "vfGenesysCallBackSendEmailServiceMembersInjector", "", "dagger.internal.Factory"), 30);
    }

    static {
        ajc$preClinit();
    }

    /**
     * The injector is stored as given, with no check for null.
     */
    public VfGenesysCallBackSendEmailService_Factory(MembersInjector<VfGenesysCallBackSendEmailService> membersInjector) {
        this.vfGenesysCallBackSendEmailServiceMembersInjector = membersInjector;
    }

    @Override
    public VfGenesysCallBackSendEmailService get() {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Each call constructs a new service, so no two get calls return the same instance.
            // MembersInjectors.injectMembers runs the injector on the new object and returns it.
            return MembersInjectors.injectMembers(this.vfGenesysCallBackSendEmailServiceMembersInjector, new VfGenesysCallBackSendEmailService());
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public static Factory<VfGenesysCallBackSendEmailService> create(MembersInjector<VfGenesysCallBackSendEmailService> membersInjector) {
        JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object) null, (Object) null, (Object) membersInjector);
        try {
            // create only wraps the constructor; it adds no caching or scoping, so every get on
            // the result still builds a fresh service.
            return new VfGenesysCallBackSendEmailService_Factory(membersInjector);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
