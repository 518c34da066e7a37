/*
 * Builds POST requests to the send-mail resource. Each request always carries the personal-agent
 * control file, a type and the logged-in user's msisdn. The three-argument and two-argument
 * constructors pass empty strings to the four-argument constructor. That constructor then chooses
 * between a callback and a text message depending on whether the text is empty. The waiting-time
 * constructor builds a separate red-button callback instead, which also carries the account type
 * and topic.
 */
package com.brasalio.sellanor.mvf.personal_agent.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MvfPersonalAgentSendEmailRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfPersonalAgentSendEmailRequest(String agentId, String callBackDate, String callBackTime) {
        this(agentId, "", callBackDate, callBackTime);
    }

    public MvfPersonalAgentSendEmailRequest(String agentId, String text) {
        this(agentId, text, "", "");
    }

    public MvfPersonalAgentSendEmailRequest(String agentId, String text, String callBackDate, String callBackTime) {
        super();
        this.resource = "taf/sendmail";
        this.httpMethod = HttpMethod.POST;
        addCTLParameter();
        // True when the text is empty, which selects a callback request. For example ("A1", "", d,
        // t) sends type callback with the date and time, while ("A1", "hi") sends type text with
        // the encoded text.
        boolean isEmailTextRequest = StringUtils.isEmpty(text);
        addUrlParameter("type", isEmailTextRequest ? "callback" : "text");
        if (isEmailTextRequest) {
            addUrlParameter("callBackDate", callBackDate);
            try {
                // If the ISO-8859-1 form encoding throws, the unencoded time is added instead.
                callBackTime = URLEncoder.encode(callBackTime, "iso-8859-1");
            }
            catch (Exception e) {

            }
            addUrlParameter("callBackTime", callBackTime);
        }
        addMSISDNParameter();
        addUrlParameter("agentID", agentId);
        if (!isEmailTextRequest) {
            try {
                // Form encoding in ISO-8859-1 turns a space into "+" and non-ASCII characters into
                // percent escapes.
                addUrlParameter("text", URLEncoder.encode(text, "iso-8859-1"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public MvfPersonalAgentSendEmailRequest(int waitingTime, String topic) {
        super();
        this.resource = "taf/sendmail";
        this.httpMethod = HttpMethod.POST;
        addCTLParameter();
        addUrlParameter("type", "RedButtonAppCallback");
        // Only a postpaid user model gives "postpaid". Any other model, including a null logged-in
        // user, gives "prepaid".
        String accountType = VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel ? "postpaid" : "prepaid";
        addUrlParameter("accountType", accountType);
        // Converts the int to its decimal text, so 30 becomes "30".
        addUrlParameter("waitingtime", waitingTime + "");
        addUrlParameter("topic", topic);
        addUrlParameter("topic", topic);
        addMSISDNParameter();
    }


    private void addMSISDNParameter() {
        // Non-mobile or absent users get an empty msisdn, so the parameter is still added.
        String msisdn = VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel ? ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn() : "";
        addUrlParameter("msisdn", msisdn);
    }


    private void addCTLParameter() {
        addUrlParameter("ctlfile", "personalagent.ctl");
    }

}
