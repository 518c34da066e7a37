/*
 * Sends a callback email request that carries a waiting time in minutes and a selected topic, and
 * reports a Boolean outcome through BaseService's onSuccess. Both values must be set through the
 * setters before startService, because dotheSendEmailRequest reads the fields at that moment to
 * build the MvfPersonalAgentSendEmailRequest. startService runs the base class's startService
 * first, then builds the request, creates a SendEmailRequestSubscriber and hands the request to
 * the inherited request manager. The subscriber's onNext turns the response into true or false.
 * Each method logs any Throwable through ExceptionHandler before rethrowing it.
 */
package com.brasalio.sellanor.utils.genesys;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.personal_agent.request.MvfPersonalAgentSendEmailRequest;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VfGenesysCallBackSendEmailService extends BaseService<Boolean> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * This is 0 until setCallWaitingTimeInMinutes is called, and it is copied into the request as
     * is, with no range check.
     */
    private int callWaitingTimeInMinutes;
    /**
     * This stays null until setSelectedTopic is called, and it reaches the request without any
     * null or empty check.
     */
    private String selectedTopic;

    // Reports whether the send-email request came back without an error.
    class SendEmailRequestSubscriber extends BaseRequestSubscriber<MvfBaseModel> {
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static void ajc$preClinit() {
            Factory factory = new Factory("VfGenesysCallBackSendEmailService.java", SendEmailRequestSubscriber.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService$1", "com.brasalio.sellanor.business.model.core.MvfBaseModel", "mvfBaseModel", "", "void"), 48);
        }

        static {
            ajc$preClinit();
        }

        SendEmailRequestSubscriber(MvfPersonalAgentSendEmailRequest requestModel, VfGenesysCallBackSendEmailService service) {
            super(requestModel, service);
        }

        @Override
        public void onNext(MvfBaseModel mvfBaseModel) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, mvfBaseModel);
            try {
                // A null response and a response whose isError() is true both count as failure.
                // For example, a model with isError() false leads to onSuccess(true), while null
                // leads to onSuccess(false), so the service reports exactly one result either way.
                if (mvfBaseModel != null && !mvfBaseModel.isError()) {
                    // The subscriber is a non-static inner class, so this call reaches the service
                    // instance that created it in dotheSendEmailRequest.
                    VfGenesysCallBackSendEmailService.this.onSuccess(true);
                } else {
                    VfGenesysCallBackSendEmailService.this.onSuccess(false);
                }
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfGenesysCallBackSendEmailService.java", VfGenesysCallBackSendEmailService.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setCallWaitingTimeInMinutes", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService", "int", "callWaitingTimeInMinutes", "", "void"), 21);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setSelectedTopic", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService", "java.lang.String", "selectedTopic", "", "void"), 27);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "startService", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService", "java.lang.Object:boolean", "data:getCached", "", "void"), 38);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "dotheSendEmailRequest", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService", "", "", "", "void"), 43);
    }

    static {
        ajc$preClinit();
    }

    public void setCallWaitingTimeInMinutes(int callWaitingTimeInMinutes) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, Conversions.intObject(callWaitingTimeInMinutes));
        try {
            this.callWaitingTimeInMinutes = callWaitingTimeInMinutes;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public void setSelectedTopic(String selectedTopic) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) selectedTopic);
        try {
            this.selectedTopic = selectedTopic;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Dagger calls this empty constructor and injects the dependencies afterwards.
     * VfGenesysCallBackSendEmailService_Factory.get runs the injector right after construction, so
     * the request manager is set only once that injection has run.
     */
    @Inject
    public VfGenesysCallBackSendEmailService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, data, Conversions.booleanObject(getCached));
        try {
            // The base startService runs before the request is built, so any state it sets up is
            // in place first. data and getCached are not used after this call.
            super.startService(data, getCached);
            dotheSendEmailRequest();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void dotheSendEmailRequest() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
        try {
            // The two fields are read now, so a setter called later does not change a request that
            // has already been built.
            MvfPersonalAgentSendEmailRequest requestModel = new MvfPersonalAgentSendEmailRequest(this.callWaitingTimeInMinutes, this.selectedTopic);
            // The subscriber is created with the request and this service before start is called
            // on the request.
            new SendEmailRequestSubscriber(requestModel, this);
            // requestManager is inherited from BaseService and filled during injection, so
            // startService has to follow injection.
            this.requestManager.start(requestModel);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
