/*
 * Drives SMS-based login. startSMSService first sends only the number; when an incoming SMS yields
 * a code, handleSmsReceived calls it again with that code. Without a code, success only tells the
 * view the SMS was requested. With a code, it continues to startLoginService from the base
 * presenter. Errors go to the view, and type 402 is also reported as an invalid code.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import android.telephony.SmsMessage;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSMSServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.api_model.MINTSmsModel;
import com.brasalio.sellanor.vf.login.service.VfSMSService;
import com.brasalio.sellanor.vf.login.view.mobile.VfSMSLoginFragment;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class VfSMSLoginScreenPresenter extends VfLoginFlowBaseScreenPresenter<VfSMSLoginFragment> {

    /**
     * Replaced with a new Dagger-built instance on every startSMSService call; only the latest one
     * is kept.
     */
    VfSMSService vfSMSService;

    public VfSMSLoginScreenPresenter() {
    }

    public void startSMSService(final String msisdn, final String smscode) {
        if(isViewAttached()) {
            getView().showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("MSISDN", msisdn);
        // The TAN entry separates the confirming call from the first request, and onNext branches
        // on the same smscode.
        if(smscode != null) {
            params.put("TAN", smscode);
        }
        BasePresenterSubscriber<MINTSmsModel> basePresenterSubscriber = new BasePresenterSubscriber<MINTSmsModel>(this) {
            @Override
            public void onNext(MINTSmsModel mintSmsModel) {
                if(smscode != null) {
                    VfSMSLoginScreenPresenter.this.startLoginService(msisdn, true,null,null,null, "");
                } else {
                    if (VfSMSLoginScreenPresenter.this.isViewAttached()) {
                        VfSMSLoginScreenPresenter.this.getView().handleSMSRequestSucces();
                        VfSMSLoginScreenPresenter.this.getView().showContent();
                    }
                }

            }
        };
        vfSMSService = DaggerVfSMSServiceComponent
                .create()
                .getVfSMSService();
        vfSMSService.subscribePresenterSubscriber(basePresenterSubscriber, params);
    }

    /**
     * Uses the code from the first message that passes isOurMsg. A null code from a failed parse,
     * or one containing a space, is ignored and sends no request.
     */
    public void handleSmsReceived(String msisdn, SmsMessage[] messages) {
        String code = null;
        for (SmsMessage mess : messages) {
            if (isOurMsg(mess)) {
                code = getCodeFromSms(mess);
                break;
            }
        }
        if (code != null && !code.contains(" ")) {
            startSMSService(msisdn, code);
        }
    }

    private boolean isOurMsg(SmsMessage mess) {
        String smsMessage = mess.getMessageBody();
        return mess.getOriginatingAddress().equals("Vodafone")
                && smsMessage.contains("TAN");
    }

    private String getCodeFromSms(SmsMessage mess) {
        try {
            String smsMessage = mess.getMessageBody();
            // The code is the text between the 12-character marker and the first newline: "Ihre
            // TAN lautet: 123456\nGruss" gives "123456". A body with no newline makes the end -1,
            // so substring throws and null is returned.
            return smsMessage.substring(smsMessage.indexOf("TAN lautet: ") + 12, smsMessage.indexOf("\n"));
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        if(isViewAttached()) {
            getView().handleError(errorModel);
            // 402: the entered SMS code was rejected
            if (errorModel.getErrorType() == 402) {
                getView().handleInvalidSmsCode();
            }
        }
    }
}
