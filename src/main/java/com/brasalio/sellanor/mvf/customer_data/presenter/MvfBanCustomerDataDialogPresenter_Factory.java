/*
 * Dagger provider that builds MvfBanCustomerDataDialogPresenter instances for any dialog type V.
 * get creates a fresh presenter with its no-arg constructor, hands it to the stored
 * MembersInjector to fill its injected fields, and returns it. create is the static entry point
 * that wraps an injector in this factory. Each method records an AspectJ join point and, on any
 * Throwable, passes it to ExceptionHandler for logging before rethrowing it.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class MvfBanCustomerDataDialogPresenter_Factory<V extends MvfCustomerPasswordBaseDialog> implements Factory<MvfBanCustomerDataDialogPresenter<V>> {
    /**
     * Set once in the constructor and shared by every get call; it fills the injected fields of
     * each new presenter.
     */
    private final MembersInjector<MvfBanCustomerDataDialogPresenter<V>> mvfBanCustomerDataDialogPresenterMembersInjector;
    /**
     * Static descriptors for the get and create executions. ajc$preClinit fills them once at class
     * load, and every call reuses them, so only the per-call JoinPoint is allocated.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

    private static /* synthetic */ void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfBanCustomerDataDialogPresenter_Factory.java", MvfBanCustomerDataDialogPresenter_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfBanCustomerDataDialogPresenter_Factory", "", "", "", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfBanCustomerDataDialogPresenter"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfBanCustomerDataDialogPresenter_Factory", "dagger.MembersInjector", "mvfBanCustomerDataDialogPresenterMembersInjector", "", "dagger.internal.Factory"), 34);
    }

    static {
        // Runs at class load, before any get or create call can happen, so makeJP never reads an
        // unset descriptor.
        ajc$preClinit();
    }

    public MvfBanCustomerDataDialogPresenter_Factory(MembersInjector<MvfBanCustomerDataDialogPresenter<V>> membersInjector) {
        this.mvfBanCustomerDataDialogPresenterMembersInjector = membersInjector;
    }

    @Override
    public MvfBanCustomerDataDialogPresenter<V> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Each call returns a new presenter. injectMembers returns the same instance it was
            // given after injecting into it.
            return MembersInjectors.injectMembers(this.mvfBanCustomerDataDialogPresenterMembersInjector, new MvfBanCustomerDataDialogPresenter<>());
        } catch (Throwable th) {
            // Logging comes first, then the same Throwable is rethrown unchanged, so callers still
            // see the original failure.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    public static <V extends MvfCustomerPasswordBaseDialog> Factory<MvfBanCustomerDataDialogPresenter<V>> create(MembersInjector<MvfBanCustomerDataDialogPresenter<V>> membersInjector) {
        // create is static, so the join point records no this or target, only the injector
        // argument.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, membersInjector);
        try {
            return new MvfBanCustomerDataDialogPresenter_Factory<>(membersInjector);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
