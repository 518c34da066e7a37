/*
 * Drives SMS login: it requests a TAN for an MSISDN, reads a TAN from received SMS messages and
 * submits it. startSMSService sends the request, and its subscriber checks isLastStep to choose
 * between telling the view a code was requested and finishing through startLoginService.
 * handleSmsReceived parses a code and feeds it back into startSMSService.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import android.telephony.SmsMessage;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSMSServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;
import com.brasalio.sellanor.vf.login.service.VfSMSService;
import com.brasalio.sellanor.vf.login.view.mobile.VfSMSLoginFragment;

import java.util.HashMap;
import java.util.Map;

public class VfSMSLoginPresenter extends VfLoginFlowBasePresenter<VfSMSLoginFragment> {

    /**
     * Replaced on every startSMSService call by a fresh service from the Dagger component.
     */
    VfSMSService vfSMSService;



    public void startSMSService(final String msisdn, final String smsCode){
        Map<String, String> params = new HashMap<>();
        params.put("MSISDN", msisdn);
        // A null smsCode sends only the MSISDN entry; a code adds a TAN entry beside it.
        if (smsCode != null)
            params.put("TAN", smsCode);

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MINTSmsModel>(VfSMSLoginPresenter.this) {
            @Override
            public void onNext(MINTSmsModel smsModel) {
                if (smsModel.isLastStep()) {
                    if (isViewAttached())
                        getView().handleSMSLoginSuccess();
                    // Login starts even when the view is detached, since only the view callback is
                    // guarded.
                    VfSMSLoginPresenter.this.startLoginService(msisdn, true, null, null, null, "");
                } else {
                    if (isViewAttached())
                        getView().handleSMSRequestSucces();
                }
            }
        };
        vfSMSService = DaggerVfSMSServiceComponent.create().getVfSMSService();
        vfSMSService.subscribePresenterSubscriber(subscriber, params);
    }


    public void handleSmsReceived(String msisdn, SmsMessage[] smsMessages) {
        String verificationCode = null;
        for (SmsMessage smsMessage : smsMessages) {
            // Only the first matching message is parsed; any later messages in the array are
            // skipped.
            if (isOurMsg(smsMessage)) {
                //Extract the verification code from the SMS
                verificationCode = getCodeFromSms(smsMessage);
                break;
            }
        }
        // A missing code, or one containing a space, does not trigger a request.
        if (verificationCode != null && !verificationCode.contains(" ")) {
            startSMSService(msisdn, verificationCode);
        }
    }


    private boolean isOurMsg(SmsMessage smsMessage) {
        String messageBody = smsMessage.getMessageBody();
        // A message counts only if its sender address equals the fixed string exactly and its body
        // contains TAN.
        return smsMessage.getOriginatingAddress().equals("Vodafone") && messageBody.contains("TAN");
    }

    private String getCodeFromSms(SmsMessage smsMessage) {
        String code = null;
        try {
            String messageBody = smsMessage.getMessageBody();
            final String codeTxt = "TAN lautet: ";
            int index = messageBody.indexOf(codeTxt);
            int codeEnd = messageBody.indexOf("\n");
            // Takes the text between the end of the marker and the first newline, so a body
            // holding the marker, then 123456 and a newline, yields 123456; any exception while
            // parsing leaves null.
            code = messageBody.substring(index + codeTxt.length(), codeEnd);
            return code;
        } catch (Exception e){
        }
        return code;
    }
}
