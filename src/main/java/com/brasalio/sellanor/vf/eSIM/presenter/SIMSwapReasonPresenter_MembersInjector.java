/*
 * Injects the customer address service into SIMSwapReasonPresenter while wrapping each method in
 * AspectJ exception logging. The static initializer builds one join point descriptor per method
 * before any method can run. Each method then creates a runtime join point from its descriptor and
 * arguments. Any throwable is passed to the ExceptionHandler aspect and then rethrown unchanged,
 * so logging never swallows a failure.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;

public final class SIMSwapReasonPresenter_MembersInjector implements MembersInjector<SIMSwapReasonPresenter> {

    /**
     * Created once in initJoinPoints and shared by all instances.
     */
    private static JoinPoint.StaticPart createJp;
    private static JoinPoint.StaticPart injectMembersJp;
    private static JoinPoint.StaticPart injectServiceJp;
    /**
     * Queried on each injection, so every call takes whatever instance the provider returns at
     * that moment.
     */
    private final Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider;

    static {
        initJoinPoints();
    }

    /**
     * The factory is keyed by file name and class. Each makeSJP call records a method-execution
     * signature with the method's name, declaring type, parameter types, parameter names and
     * return type, which the logging aspect can later report.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory
                = new org.aspectj.runtime.reflect.Factory("SIMSwapReasonPresenter_MembersInjector.java",
                SIMSwapReasonPresenter_MembersInjector.class);
        createJp = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "create", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapReasonPresenter_MembersInjector",
                "javax.inject.Provider", "mvfCustomerDataAddressNilServiceProvider", "", "dagger.MembersInjector"),20);
        injectMembersJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "injectMembers", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapReasonPresenter_MembersInjector",
                "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapReasonPresenter", "instance", "", "void"),25);
        injectServiceJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "injectMvfCustomerDataAddressNilService",
                        "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapReasonPresenter_MembersInjector",
                        "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapReasonPresenter:javax.inject.Provider",
                        "instance:mvfCustomerDataAddressNilServiceProvider", "", "void"),34);

    }

    public SIMSwapReasonPresenter_MembersInjector(
            Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider) {
        this.mvfCustomerDataAddressNilServiceProvider = mvfCustomerDataAddressNilServiceProvider;
    }

    /**
     * Static factory that returns a new injector bound to the given provider.
     */
    public static MembersInjector<SIMSwapReasonPresenter> create(
            Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider) {
        // The this and target slots are null because the method is static; only the provider
        // argument is captured.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createJp, null,null,mvfCustomerDataAddressNilServiceProvider);
            try {
                return new SIMSwapReasonPresenter_MembersInjector(
                        mvfCustomerDataAddressNilServiceProvider);
            } catch(Throwable throwable) {
                // The throwable is logged with the join point's context, then rethrown unchanged
                // so the caller sees the original failure.
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                throw throwable;
            }
    }

    @Override
    public void injectMembers(SIMSwapReasonPresenter instance) {
        // This injector fills both the this and target slots, and the presenter is recorded as the
        // argument.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(injectMembersJp, this, this,instance);
        try {
            // A null instance is rejected up front with a clear message; the exception still goes
            // through the logging below.
            if (instance == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            instance.mvfCustomerDataAddressNilService = mvfCustomerDataAddressNilServiceProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Static variant that injects without an injector instance. It has no explicit null check, so
     * a null instance fails at the field assignment, and that failure is logged and rethrown.
     */
    public static void injectMvfCustomerDataAddressNilService(
            SIMSwapReasonPresenter instance,
            Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider) {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(injectServiceJp,null,null,instance, mvfCustomerDataAddressNilServiceProvider);
            try {
                instance.mvfCustomerDataAddressNilService = mvfCustomerDataAddressNilServiceProvider.get();
            } catch (Throwable throwable) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                throw throwable;
            }
    }
}
