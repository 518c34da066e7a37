/*
 * Builds POST requests over HTTPS to a fixed host's sendmail resource, with every variant using
 * the personalagent control file and the caller's MSISDN. The four-argument constructor picks text
 * or callback mode from whether the text is empty; the two short constructors delegate to it with
 * blanks. A separate constructor sends a "RedButtonAppCallback" carrying account type, waiting
 * time and topic.
 */
package com.brasalio.sellanor.business.request.mvf.personal_agent;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.net.URLEncoder;

public class MvfPersonalAgentSendEmailRequest extends MvfBaseRequest<MvfBaseModel> {

    /**
     * Passes an empty text, so the four-argument constructor takes the callback branch.
     */
    public MvfPersonalAgentSendEmailRequest(String agentId, String callBackDate, String callBackTime) {
        this(agentId, "", callBackDate, callBackTime);
    }


    /**
     * Passes an empty date and time, which go unused because non-empty text selects text mode.
     */
    public MvfPersonalAgentSendEmailRequest(String agentId, String text) {
        this(agentId, text, "", "");
    }

    /**
     * sends a text message, or a callback request when text is empty
     *
     * @param agentId
     * @param text
     * @param date
     * @param time
     */
    public MvfPersonalAgentSendEmailRequest(String agentId, String text, String date, String time) {
        baseURL = "www.vodafone.de";
        resource = "taf/sendmail";
        httpMethod = HttpMethod.POST;
        httpProtocol = HttpProtocol.HTTPS;
        addCTLParameter();
        // An empty text selects callback mode: the date and time are sent and no text parameter is
        // added.
        boolean isCallBack = StringUtils.isEmpty(text);
        String type = isCallBack ? "callback" : "text";
        addUrlParameter("type", type);
        if (isCallBack) {
            addUrlParameter("callBackDate", date);
            try {
                // Encoded as ISO-8859-1, so "10:00 - 12:00" becomes "10%3A00+-+12%3A00"; if
                // encoding throws, the exception is swallowed and the raw time is sent.
                time = URLEncoder.encode(time, "iso-8859-1");
            } catch (Exception e) {
            }
            addUrlParameter("callBackTime", time);
        }
        addMSISDNParameter();
        addUrlParameter("agentID", agentId);
        if (!isCallBack) {
            // In text mode the message is HTML-escaped before it is added as the "text" parameter.
            text = StringUtils.escapeHtml(text);
            addUrlParameter("text", text);
        }
    }

    /**
     * set a callback message
     *
     * @param waitingTime
     * @param selectedTopic
     */
    public MvfPersonalAgentSendEmailRequest(int waitingTime, String selectedTopic) {
        baseURL = "www.vodafone.de";
        resource = "taf/sendmail";
        httpMethod = HttpMethod.POST;
        httpProtocol = HttpProtocol.HTTPS;
        addCTLParameter();
        String type = "RedButtonAppCallback";
        addUrlParameter("type", type);
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Only a VfPostpaidUserModel counts as postpaid; any other user, including no logged user
        // (null), gives "prepaid".
        String accountType = vfLoggedUserModel instanceof VfPostpaidUserModel ? "postpaid" : "prepaid";
        addUrlParameter("accountType", accountType);
        // Sent as a decimal string, e.g. 30 becomes "30".
        addUrlParameter("waitingtime", waitingTime + "");
        addUrlParameter("topic", selectedTopic);
        addUrlParameter("topic", selectedTopic);
        addMSISDNParameter();
    }

    /**
     * Sends an empty msisdn when no user is logged in, so the parameter is always present.
     */
    private void addMSISDNParameter() {
        String msisdn = "";
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            msisdn = VfLoggedUserModel.getLoggedUserModel().getMsisdn();
        }
        addUrlParameter("msisdn", msisdn);
    }

    private void addCTLParameter() {
        addUrlParameter("ctlfile", "personalagent.ctl");
    }
}
