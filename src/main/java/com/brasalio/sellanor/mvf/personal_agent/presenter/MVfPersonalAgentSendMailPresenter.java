/*
 * Presenter for a screen that sends an email message to a personal agent. loadViewData only
 * reveals the content; sendMail packs the agent id and text into a Bundle, gets the send service
 * from a freshly built Dagger component and subscribes a callback. The callback's onNext passes
 * the Boolean result to updateView, which shows the content and the result only while a view is
 * attached. Each method, including the callback, builds a join point first and sends any throwable
 * to the ExceptionHandler aspect before rethrowing it.
 */
package com.brasalio.sellanor.mvf.personal_agent.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService;
import com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentSendEmailFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MVfPersonalAgentSendMailPresenter
extends BasePresenter<MvfPersonalAgentSendEmailFragment> {
    /**
     * Static parts for loadViewData, sendMail and updateView, set once by ajc$preClinit during
     * class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        MVfPersonalAgentSendMailPresenter.ajc$preClinit();
    }

    @Override
    public void loadViewData() {
        JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_0, (Object)this, (Object)this);
        try {
            // With no attached view the call does nothing; it does not fail.
            if (this.isViewAttached()) {
                this.getView().showContent();
            }
        }
        catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public void sendMail(String agentId, String content) {
        JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_1, (Object)this, (Object)this, (Object)agentId, (Object)content);
        try {
            // A new component is built on every send rather than kept in a field.
            MvfPersonalAgentSendEmailService mvfPersonalAgentSendEmailService = DaggerMvfPersonalAgentSendEmailServiceComponent.create().getMvfPersonalAgentSendEmailService();
            Bundle bundle = new Bundle();
            // The operation name and both arguments travel as strings under fixed keys; a null
            // agentId or content is stored as a null entry.
            bundle.putString("keyOperation", "sendEmail");
            bundle.putString("keyAgentId", agentId);
            bundle.putString("keyContent", content);
            // The subscriber is bound to this presenter; the result reaches the view only through
            // its onNext.
            mvfPersonalAgentSendEmailService.subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this){
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                @Override
                public void onNext(Boolean result) {
                    JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_0, (Object)this, (Object)this, (Object)result);
                    try {
                        // The Boolean is unboxed for updateView(boolean), so a null result throws
                        // a NullPointerException, which is logged and rethrown.
                        MVfPersonalAgentSendMailPresenter.this.updateView(result);
                    }
                    catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }

                // The callback class keeps its own static part for onNext, set when that class
                // initializes.
                private static /* synthetic */ void ajc$preClinit() {
                    // the anonymous class cannot be named in source, so look up its own class
                    Factory factory = new Factory("MVfPersonalAgentSendMailPresenter.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.personal_agent.presenter.MVfPersonalAgentSendMailPresenter$1", "java.lang.Boolean", "result", "", "void"), 33);
                }
            }, bundle, false);
        }
        catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    protected void updateView(boolean result) {
        // Conversions.booleanObject boxes the primitive so it can be stored as a join point
        // argument.
        JoinPoint joinPoint = Factory.makeJP((JoinPoint.StaticPart)ajc$tjp_2, (Object)this, (Object)this, Conversions.booleanObject(result));
        try {
            // If the view detached before the reply arrived, the result is dropped and nothing is
            // shown.
            if (this.isViewAttached()) {
                this.getView().showContent();
                // The content is shown first, then the success or failure flag is displayed.
                this.getView().showOperationResult(result);
            }
        }
        catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Builds the static parts that describe each method's name, declaring type, parameters and
     * return type for the logger.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MVfPersonalAgentSendMailPresenter.java", MVfPersonalAgentSendMailPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mvf.personal_agent.presenter.MVfPersonalAgentSendMailPresenter", "", "", "", "void"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendMail", "com.brasalio.sellanor.mvf.personal_agent.presenter.MVfPersonalAgentSendMailPresenter", "java.lang.String:java.lang.String", "agentId:content", "", "void"), 23);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateView", "com.brasalio.sellanor.mvf.personal_agent.presenter.MVfPersonalAgentSendMailPresenter", "boolean", "result", "", "void"), 41);
    }
}
