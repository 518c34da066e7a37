/*
 * Injects the customer data address service into the package-visible field of a
 * SIMSwapInstructionPresenter for Dagger. The injector keeps the Provider it was created with and
 * asks it for a value on each injection. Injection happens either through injectMembers on an
 * instance or through the static injectMvfCustomerDataAddressNilService, which takes an explicit
 * Provider. Every method builds an AspectJ join point, with no this or target in the static ones,
 * and logs any Throwable through ExceptionHandler before rethrowing it.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SIMSwapInstructionPresenter_MembersInjector implements MembersInjector<SIMSwapInstructionPresenter> {
    /**
     * Provider given at construction. Its get() is called once per injectMembers call, so whether
     * presenters share one service depends entirely on what the Provider returns.
     */
    private final Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider;

    public SIMSwapInstructionPresenter_MembersInjector(Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider) {
        this.mvfCustomerDataAddressNilServiceProvider = mvfCustomerDataAddressNilServiceProvider;
    }

    /**
     * Static factory equivalent to calling the constructor. The Provider is stored as given,
     * without a null check.
     */
    public static MembersInjector<SIMSwapInstructionPresenter> create(Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider) {
        final JoinPoint JoinPoint = Factory.makeJP(createPoint, null, null, mvfCustomerDataAddressNilServiceProvider);
        try {
            return new SIMSwapInstructionPresenter_MembersInjector(mvfCustomerDataAddressNilServiceProvider);
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }

    }

    /**
     * A null instance gets a NullPointerException with an explicit message. That exception passes
     * through the catch below, so it is logged before it reaches the caller. Injecting the same
     * instance twice overwrites the field with a new get() result.
     */
    @Override
    public void injectMembers(final SIMSwapInstructionPresenter instance) {
        final JoinPoint JoinPoint = Factory.makeJP(injectMembersPoint, this, this, instance);
        try {
            if (instance != null) {
                instance.mvfCustomerDataAddressNilService = this.mvfCustomerDataAddressNilServiceProvider.get();
            } else {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }

    }

    /**
     * Unlike injectMembers, this has no null check. A null instance or Provider fails with a plain
     * NullPointerException at the assignment, which is logged and rethrown.
     */
    public static void injectMvfCustomerDataAddressNilService(final SIMSwapInstructionPresenter instance, Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider) {
        final JoinPoint JoinPoint = Factory.makeJP(injectMvfCustomerDataAddressNilServicePoint, null, null, instance, mvfCustomerDataAddressNilServiceProvider);
        try {
            instance.mvfCustomerDataAddressNilService = mvfCustomerDataAddressNilServiceProvider.get();
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }

    }

    /**
     * Join point descriptions built once when the class is initialized and shared by all injector
     * instances.
     */
    private static final JoinPoint.StaticPart createPoint;
    private static final JoinPoint.StaticPart injectMembersPoint;
    private static final JoinPoint.StaticPart injectMvfCustomerDataAddressNilServicePoint;

    static {
        final Factory factory = new Factory("SIMSwapInstructionPresenter_MembersInjector.java", SIMSwapInstructionPresenter_MembersInjector.class);
        createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter_MembersInjector", "javax.inject.Provider", "mvfCustomerDataAddressNilServiceProvider", "", "dagger.MembersInjector"), 20);
        injectMembersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter_MembersInjector", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter", "instance", "", "void"), 26);
        injectMvfCustomerDataAddressNilServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMvfCustomerDataAddressNilService", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter_MembersInjector", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter:javax.inject.Provider", "instance:mvfCustomerDataAddressNilServiceProvider", "", "void"), 35);
    }
}
