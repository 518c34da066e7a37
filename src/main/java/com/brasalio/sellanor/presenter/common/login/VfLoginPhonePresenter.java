/*
 * Runs SMS-based phone login in two phases through one service call. startSMSService with a null
 * code asks for an SMS; with a code it verifies that code. handleSmsReceived finds the first
 * incoming message that matches the expected sender and text, takes the code out of it, and
 * submits it. After verification succeeds, the login state is saved to shared preferences and
 * control passes to the inherited startReLoginService using the returned token. The msisdn and
 * smscode fields remember the latest call, so handleError can tell a failed request from a failed
 * verification.
 */
package com.brasalio.sellanor.presenter.common.login;

import android.telephony.SmsMessage;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSMSServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.sms.MvfSMSModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.login.service.VfSMSService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.dialog.common.VfLoginDialog;
import com.brasalio.sellanor.view.custom.dialog.common.VfLoginPhoneDialog;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.ArrayList;

public class VfLoginPhonePresenter extends VfLoginBasePresenter {

    /**
     * Overwritten on every startSMSService call; a null smscode means the latest call was an SMS
     * request, not a verification.
     */
    String msisdn;
    String smscode;
    /**
     * Kept so stopSMSService can cancel the request; null until the first startSMSService call.
     */
    VfSMSService vfSMSService;


    public void handleSmsReceived(String phoneNo, SmsMessage[] messages) {

        String receivedSMSCode = null;

        // The loop stops at the first matching message even if no code can be taken from it; later
        // messages are not checked.
        for (SmsMessage message : messages) {
            if (isOurMsg(message)) {
                receivedSMSCode = getCodeFromSms(message);
                break;
            }
        }
        // A code that contains a space is rejected and no service call is made.
        if (receivedSMSCode != null && !receivedSMSCode.contains(" ")) {
            startSMSService(phoneNo, receivedSMSCode);
        }
    }

    private String getCodeFromSms(SmsMessage smsMessage) {
        // The code is the text between "SellaNor: " and the first "\nGut". Example: "SellaNor:
        // 4821\nGut..." gives "4821". Any exception, such as a missing "\nGut" making the end
        // index -1, returns null.
        String messageFormat = "SellaNor: ";
        String previewCode;

        try {
            String messageBody = smsMessage.getMessageBody();
            int smsCodeStart = messageBody.indexOf(messageFormat);
            int smsCodeEnd = messageBody.indexOf("\nGut");
            previewCode = messageBody.substring(smsCodeStart + messageFormat.length(), smsCodeEnd);

        } catch (Exception e) {
            previewCode = null;
        }

        return previewCode;
    }

    private boolean isOurMsg(SmsMessage smsMessage) {
        String messageFormat = smsMessage.getMessageBody();
        // The sender must match the fixed name exactly and the body must contain the marker word.
        return ((smsMessage.getOriginatingAddress().equals("Vodafone")) && messageFormat.contains("SellaNor"));
    }

    public void startSMSService(final String msisdn, final String smscode) {
        this.msisdn = msisdn;
        this.smscode = smscode;
        ArrayList<String> msgData = new ArrayList<>();

        // The number is normalized before sending. The list has one element for an SMS request and
        // two for a verification.
        msgData.add(getValidMsisdn(msisdn));
        if (smscode != null) {
            msgData.add(smscode);
        }

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<MvfSMSModel>(this) {
            @Override
            public void onNext(MvfSMSModel smsModel) {

                // This tests the captured parameter, not the field, so a later startSMSService
                // call does not change which branch this subscriber takes.
                if(smscode !=null)
                {
                    if (getView() instanceof VfLoginPhoneDialog) {
                        VfLoginPhoneDialog vfLoginDialog = (VfLoginPhoneDialog) getView();
                        vfLoginDialog.handleSMSLoginSucces();
                    }

                    SharedPreferencesManager sharedPreferencesManager;

                    // The prepaid flag chooses which "LoggedState" value is saved before re-login.
                    if (smsModel.isPrepaid()) {
                        /**Prepaid User*/
                        sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
                        sharedPreferencesManager.saveString("LoggedState", "McyServer");
                    } else {
                        /** PostPaid User*/
                        sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
                        sharedPreferencesManager.saveString("LoggedState", "MvfServer");
                    }

                    VfLoginDialog.LOGIN_TYPE_TRACK="sms";
                    // The token is cut before its first ';'. Example: "abc123;Path=/" gives
                    // "abc123", sent as the cookie with the SMS flag true and a null password.
                    // Normalizing again changes nothing, because a normalized number starts with
                    // "49".
                    startReLoginService(getValidMsisdn(msisdn), true, null, smsModel.getToken().substring(0,smsModel.getToken().indexOf(";")));

                }
                else
                {
                    if (getView() instanceof VfLoginPhoneDialog) {
                        VfLoginPhoneDialog vfLoginDialog = (VfLoginPhoneDialog) getView();
                        vfLoginDialog.handleSMSRequestSucces();
                    }

                }
            }
        };

        vfSMSService = DaggerVfSMSServiceComponent.create().getVfSMSService();
        vfSMSService.subscribePresenterSubscriber(presenterSubscriber, msgData);

    }


    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Base error handling runs first, then the phase-specific error on the phone dialog.
        super.handleError(baseErrorModel);
        if (getView() instanceof VfLoginPhoneDialog) {
            getView().hideAllViews();
            VfLoginPhoneDialog vfLoginDialog = ((VfLoginPhoneDialog) getView());
            // Reads the field, which holds the code from the most recent startSMSService call.
            if(smscode !=null)
            {
                vfLoginDialog.handleSMSLoginError();
            }
            else
            {
                vfLoginDialog.handleSMSRequestError();
            }
        }
    }


    private String getValidMsisdn(String msisdn) {
        // Only a leading 0 is replaced by 49. Example: "01701234567" becomes "491701234567"; other
        // numbers are returned unchanged.
        if (msisdn.startsWith("0")) {
            msisdn = "49" + msisdn.substring(1);
        }
        return msisdn;
    }

    public void stopSMSService() {
        // Does nothing if startSMSService was never called.
        if(vfSMSService!=null) {
            vfSMSService.stopSMSRequest();
        }
    }
}
