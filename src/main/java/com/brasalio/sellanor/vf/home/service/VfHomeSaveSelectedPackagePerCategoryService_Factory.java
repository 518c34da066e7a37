/*
 * Builds injected VfHomeSaveSelectedPackagePerCategoryService instances for Dagger. create wraps a
 * members injector in this factory. Each get call constructs a new service with its no-argument
 * constructor and passes it to MembersInjectors.injectMembers, which runs the injector on it and
 * returns that same instance. Both methods log any throwable through ExceptionHandler, using a
 * join point prepared in the static initializer, and then rethrow it.
 */
package com.brasalio.sellanor.vf.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfHomeSaveSelectedPackagePerCategoryService_Factory implements Factory<VfHomeSaveSelectedPackagePerCategoryService> {
    /**
     * The join point static parts for get and create. ajc$preClinit sets them once when the class
     * is initialised.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeSaveSelectedPackagePerCategoryService_Factory.java", VfHomeSaveSelectedPackagePerCategoryService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService_Factory", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService_Factory", "dagger.MembersInjector", "vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector", "", "dagger.internal.Factory"), 31);
    }

    /**
     * The only instance state: the injector that wires each new service.
     */
    private final MembersInjector<VfHomeSaveSelectedPackagePerCategoryService> vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector;

    public VfHomeSaveSelectedPackagePerCategoryService_Factory(MembersInjector<VfHomeSaveSelectedPackagePerCategoryService> vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector) {
        this.vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector = vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector;
    }

    /**
     * Nothing is cached here. Two get calls return two distinct services, and each is injected
     * separately.
     */
    public VfHomeSaveSelectedPackagePerCategoryService get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Injection finishes before the return, so get hands out a service only after the
            // injector has run on it without throwing.
            VfHomeSaveSelectedPackagePerCategoryService vfHomeSaveSelectedPackagePerCategoryService = (VfHomeSaveSelectedPackagePerCategoryService) MembersInjectors.injectMembers(this.vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector, new VfHomeSaveSelectedPackagePerCategoryService());
            return vfHomeSaveSelectedPackagePerCategoryService;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Only stores the injector; a null injector is not rejected at this point.
     */
    public static Factory<VfHomeSaveSelectedPackagePerCategoryService> create(MembersInjector<VfHomeSaveSelectedPackagePerCategoryService> vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector) {
        Factory factory;
        // create is static, so the join point is made with null for both this and the target.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector);
        try {
            factory = new VfHomeSaveSelectedPackagePerCategoryService_Factory(vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector);
            return factory;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
