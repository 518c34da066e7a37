/*
 * Supplies VfSideMenuService objects: get creates a new service with its no-argument constructor
 * and passes it through the members injector given to create or the constructor, so each call
 * returns a fresh service with its dependencies filled in. Both methods record a join point first
 * and, if anything inside throws, hand the join point and the throwable to the shared
 * ExceptionHandler aspect for logging, then rethrow the same throwable unchanged. The static join
 * point descriptions are built once in the class initializer, so they exist before either method
 * can run.
 */
package com.brasalio.sellanor.vf.side_menu.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfSideMenuService_Factory implements Factory<VfSideMenuService> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Applied to every service that get creates; one factory can hand out many services through
     * this same injector.
     */
    private final MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector;

    public VfSideMenuService_Factory(MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector) {
        this.vfSideMenuServiceMembersInjector = vfSideMenuServiceMembersInjector;
    }

    @Override
    public VfSideMenuService get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // MembersInjectors.injectMembers returns the instance it was given once the injector
            // has filled it, so the caller gets the new service itself and not a copy.
            return MembersInjectors.injectMembers(vfSideMenuServiceMembersInjector, new VfSideMenuService());
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public static Factory<VfSideMenuService> create(
            MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector) {
        // The join point also carries the injector argument, so a logged failure shows which
        // injector was passed.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfSideMenuServiceMembersInjector);
        try {
            return new VfSideMenuService_Factory(vfSideMenuServiceMembersInjector);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Builds the static descriptions of get and create that makeJP later pairs with the current
     * object and arguments; the static block calls it, so both fields are set before either method
     * runs.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfSideMenuService_Factory.java", VfSideMenuService_Factory.class);
        VfSideMenuService_Factory.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_Factory", "", "", "", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService"), 19);
        VfSideMenuService_Factory.ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_Factory", "dagger.MembersInjector", "vfSideMenuServiceMembersInjector", "", "dagger.internal.Factory"), 25);
    }

    static {
        ajc$preClinit();
    }
}
