/*
 * Fills the service field of a subscriptions presenter from a Dagger provider, either through an
 * injector instance holding the provider or through a static call that takes one directly. Every
 * method first builds an AspectJ join point from a static part prepared once at class
 * initialization, then runs its body inside a try. Any throwable is handed to the ExceptionHandler
 * aspect for logging and then rethrown unchanged, so callers still see the original failure.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter;

import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service.MvfMobilePaymentSubscriptionsService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MvfMobilePaymentSubscriptionsPresenter_MembersInjector
implements MembersInjector<MvfMobilePaymentSubscriptionsPresenter> {
    /**
     * Read by injectMembers only; get() is called once per injection, so whether presenters share
     * one service depends on the provider.
     */
    private final Provider<MvfMobilePaymentSubscriptionsService> mvfMobilePaymentSubscriptionsServiceProvider;
    /**
     * One static part each for create, injectMembers and the static inject method, all assigned
     * together by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs during class initialization, so all three static parts are set before any method
        // can build a join point from them.
        MvfMobilePaymentSubscriptionsPresenter_MembersInjector.ajc$preClinit();
    }

    public MvfMobilePaymentSubscriptionsPresenter_MembersInjector(Provider<MvfMobilePaymentSubscriptionsService> provider) {
        this.mvfMobilePaymentSubscriptionsServiceProvider = provider;
    }

    public static MembersInjector<MvfMobilePaymentSubscriptionsPresenter> create(Provider<MvfMobilePaymentSubscriptionsService> provider) {
        // Built before the try so the catch block has it to pass to the logger.
        JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_0, null, null, provider);
        try {
            MembersInjector<MvfMobilePaymentSubscriptionsPresenter> membersInjector = new MvfMobilePaymentSubscriptionsPresenter_MembersInjector(provider);
            return membersInjector;
        }
        catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // The logger does not swallow the failure; the same throwable reaches the caller.
            throw throwable;
        }
    }

    @Override
    public void injectMembers(MvfMobilePaymentSubscriptionsPresenter mvfMobilePaymentSubscriptionsPresenter) {
        JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_1, (Object)this, (Object)this, (Object)mvfMobilePaymentSubscriptionsPresenter);
        try {
            // A null target fails here with a descriptive message, and that exception is logged
            // and rethrown like any other.
            if (mvfMobilePaymentSubscriptionsPresenter == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Assigns the field directly, so the field must stay visible to this package.
            mvfMobilePaymentSubscriptionsPresenter.mvfMobilePaymentSubscriptionsService = this.mvfMobilePaymentSubscriptionsServiceProvider.get();
        }
        catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Unlike injectMembers there is no null check: with a null presenter, provider.get() still
     * runs before the field write throws a plain NullPointerException.
     */
    public static void injectMvfMobilePaymentSubscriptionsService(MvfMobilePaymentSubscriptionsPresenter mvfMobilePaymentSubscriptionsPresenter, Provider<MvfMobilePaymentSubscriptionsService> provider) {
        JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_2, null, null, (Object)mvfMobilePaymentSubscriptionsPresenter, provider);
        try {
            mvfMobilePaymentSubscriptionsPresenter.mvfMobilePaymentSubscriptionsService = provider.get();
        }
        catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Each static part records the method kind, name, declaring type, parameter types and names,
     * and return type, which the logger receives through the join point.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MvfMobilePaymentSubscriptionsPresenter_MembersInjector.java", MvfMobilePaymentSubscriptionsPresenter_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter.MvfMobilePaymentSubscriptionsPresenter_MembersInjector", "javax.inject.Provider", "mvfMobilePaymentSubscriptionsServiceProvider", "", "dagger.MembersInjector"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter.MvfMobilePaymentSubscriptionsPresenter_MembersInjector", "com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter.MvfMobilePaymentSubscriptionsPresenter", "instance", "", "void"), 28);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectMvfMobilePaymentSubscriptionsService", "com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter.MvfMobilePaymentSubscriptionsPresenter_MembersInjector", "com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter.MvfMobilePaymentSubscriptionsPresenter:javax.inject.Provider", "instance:mvfMobilePaymentSubscriptionsServiceProvider", "", "void"), 38);
    }
}
