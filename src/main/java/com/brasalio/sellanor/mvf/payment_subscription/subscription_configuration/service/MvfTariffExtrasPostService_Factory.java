/*
 * Supplies MvfTariffExtrasPostService instances for dependency injection. Each get call constructs
 * a new service and runs the stored members injector on it before returning it. create is a static
 * shortcut to the constructor. Both methods pass any Throwable to ExceptionHandler for logging
 * with a static description of the method, then rethrow it.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class MvfTariffExtrasPostService_Factory implements Factory<MvfTariffExtrasPostService> {

    /**
     * Descriptions of get and create for exception logging, set once at class load.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private
    final MembersInjector<MvfTariffExtrasPostService> mvfTariffExtrasPostServiceMembersInjector;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfTariffExtrasPostService_Factory.java", MvfTariffExtrasPostService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService_Factory", "", "", "", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService_Factory", "dagger.MembersInjector", "mvfTariffExtrasPostServiceMembersInjector", "", "dagger.internal.Factory"), 27);
    }

    public MvfTariffExtrasPostService_Factory(MembersInjector<MvfTariffExtrasPostService> mvfTariffExtrasPostServiceMembersInjector) {
        this.mvfTariffExtrasPostServiceMembersInjector = mvfTariffExtrasPostServiceMembersInjector;
    }@Override
    public MvfTariffExtrasPostService get() {
        JoinPoint tjp = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        // MembersInjectors.injectMembers runs the injector on the fresh instance and hands that
        // same instance back.
        try{return MembersInjectors.injectMembers(
                mvfTariffExtrasPostServiceMembersInjector, new MvfTariffExtrasPostService());
        }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}public static Factory<MvfTariffExtrasPostService> create(
            MembersInjector<MvfTariffExtrasPostService> mvfTariffExtrasPostServiceMembersInjector) {
        // Static method, so the join point has no this or target, only the injector argument.
        JoinPoint tjp = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, mvfTariffExtrasPostServiceMembersInjector);
        try{return new MvfTariffExtrasPostService_Factory(mvfTariffExtrasPostServiceMembersInjector);
        }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}
}
